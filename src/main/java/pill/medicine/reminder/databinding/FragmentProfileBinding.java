/*
 * Binds the fragment_profile layout to typed fields: a Lottie animation, a please-wait
 * ConstraintLayout, a circular profile image, a settings RecyclerView and a profile-id text view.
 * The inflate overloads build the tree and hand its root to bind. bind resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first missing one. The ConstraintLayout
 * root is kept privately and returned by getRoot.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import pill.medicine.reminder.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout child found by its please_wait id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout pleaseWait;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final AppCompatTextView tvProfileId;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout pleaseWait,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView rvSettings,
      @NonNull AppCompatTextView tvProfileId) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.pleaseWait = pleaseWait;
    this.profileImage = profileImage;
    this.rvSettings = rvSettings;
    this.tvProfileId = tvProfileId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view bind receives; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search and a miss breaks out of this block, so id afterwards is the
    // missing view; e.g. a layout lacking profile_image stops there with id equal to
    // R.id.profile_image.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.please_wait;
      ConstraintLayout pleaseWait = rootView.findViewById(id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tvProfileId;
      AppCompatTextView tvProfileId = rootView.findViewById(id);
      if (tvProfileId == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, animationView, pleaseWait,
          profileImage, rvSettings, tvProfileId);
    }
    // The exception message carries the resource name of the first missing id, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
