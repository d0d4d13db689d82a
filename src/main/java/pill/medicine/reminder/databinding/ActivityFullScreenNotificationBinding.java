/*
 * Binds activity_full_screen_notification by finding two required views under the root and keeping
 * them in final fields. inflate creates the tree detached, attaches it if asked, and defers to
 * bind. bind checks the views in field order and throws on the first one that is missing.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pill.medicine.reminder.R;

/**
 * View binding for activity_full_screen_notification; llAdView is the native-ad slot.
 */
public final class ActivityFullScreenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RecyclerView rvTrackMedicine;

  private ActivityFullScreenNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdView, @NonNull RecyclerView rvTrackMedicine) {
    this.rootView = rootView;
    this.llAdView = llAdView;
    this.rvTrackMedicine = rvTrackMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the root handed to bind is always this layout's LinearLayout,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_full_screen_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is looked up first, so if both views are missing, the exception names llAdView.
      id = R.id.llAdView;
      LinearLayout llAdView = rootView.findViewById(id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.rvTrackMedicine;
      RecyclerView rvTrackMedicine = rootView.findViewById(id);
      if (rvTrackMedicine == null) {
        break missingId;
      }

      // Both views are non-null at this point, and each field is set once here and not reassigned.
      return new ActivityFullScreenNotificationBinding((LinearLayout) rootView, llAdView,
          rvTrackMedicine);
    }
    // Throwing instead of returning null means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
