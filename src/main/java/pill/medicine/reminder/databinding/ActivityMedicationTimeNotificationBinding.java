/*
 * Binds activity_medication_time_notification, keeping the root LinearLayout and the RecyclerView
 * rvSound. inflate creates the tree detached, adds it to parent only when attachToParent is true,
 * and hands the root to bind. bind throws if rvSound cannot be found.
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
 * View binding for activity_medication_time_notification.
 */
public final class ActivityMedicationTimeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSound;

  private ActivityMedicationTimeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSound) {
    this.rootView = rootView;
    this.rvSound = rvSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationTimeNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationTimeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root this layout's own, which the LinearLayout cast in
    // bind needs.
    View root = inflater.inflate(R.layout.activity_medication_time_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationTimeNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSound;
      // This is the only required view, so the only way bind can fail here is a missing rvSound.
      RecyclerView rvSound = rootView.findViewById(id);
      if (rvSound == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityMedicationTimeNotificationBinding((LinearLayout) rootView, rvSound);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
