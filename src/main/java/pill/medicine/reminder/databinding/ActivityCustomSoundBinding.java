/*
 * Binds activity_custom_sound, keeping its root LinearLayout and the RecyclerView rvCustomSound.
 * Both inflate overloads inflate without attaching and attach only when asked. Both then pass the
 * root to bind, which throws with the missing view's resource name if rvCustomSound is absent.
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
 * View binding for activity_custom_sound.
 */
public final class ActivityCustomSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomSound;

  private ActivityCustomSoundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomSound) {
    this.rootView = rootView;
    this.rvCustomSound = rvCustomSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here, inflate would return parent instead of the new root. That is why attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_custom_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCustomSound;
      // findViewById searches the root and all its descendants, so a nested RecyclerView with this
      // id is also found.
      RecyclerView rvCustomSound = rootView.findViewById(id);
      if (rvCustomSound == null) {
        break missingId;
      }

      return new ActivityCustomSoundBinding((LinearLayout) rootView, rvCustomSound);
    }
    // Reached only through the break, with id still holding the id that was not found. The
    // resource name goes into the message so the failing layout is easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
