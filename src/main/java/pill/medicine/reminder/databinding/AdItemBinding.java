/*
 * Binds the ad_item native-ad layout, whose root is a UnifiedNativeAdView, to typed fields. Those
 * fields are its attribution label, headline, body, call-to-action button, icon, attribution
 * image, price and star rating. The inflate overloads build the tree and pass the root to bind.
 * bind resolves eight child ids in a fixed order and throws a NullPointerException naming the
 * first one absent. The root is held twice: as the private rootView returned by getRoot and as the
 * public adView field.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pill.medicine.reminder.R;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  /**
   * The same object as the root from getRoot: it is the root cast to its ad-view type, not a child
   * found by id.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playAttributions;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar stars;

  private AdItemBinding(@NonNull UnifiedNativeAdView rootView, @NonNull TextView adAttribution,
      @NonNull UnifiedNativeAdView adView, @NonNull TextView body, @NonNull Button callToAction,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull ImageView playAttributions,
      @NonNull TextView price, @NonNull RatingBar stars) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adView = adView;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.icon = icon;
    this.playAttributions = playAttributions;
    this.price = price;
    this.stars = stars;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept separate so bind always gets the ad view root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out of this block, id names the
    // missing view; e.g. a layout with no price view ends here with id equal to R.id.price.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      // No lookup is made, because the root is the ad view. The cast runs only after
      // ad_attribution is found, so a root of the wrong type fails with ClassCastException only
      // past that first check.
      UnifiedNativeAdView adView = (UnifiedNativeAdView) rootView;

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.playAttributions;
      ImageView playAttributions = rootView.findViewById(id);
      if (playAttributions == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stars;
      RatingBar stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      // adView is passed for both the rootView and the adView parameters, so both fields refer to
      // the single root view.
      return new AdItemBinding(adView, adAttribution,
          adView, body, callToAction, headline, icon, playAttributions,
          price, stars);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
