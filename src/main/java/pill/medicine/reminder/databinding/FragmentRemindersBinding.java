/*
 * Binds the fragment_reminders layout to a floating next button, an interval Spinner and a
 * reminders RecyclerView under a RelativeLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent and pass the root to bind. bind searches the three ids in order
 * and returns a binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pill.medicine.reminder.R;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnNxt;

  @NonNull
  public final Spinner intervalSpinner;

  @NonNull
  public final RecyclerView rvReminders;

  private FragmentRemindersBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnNxt, @NonNull Spinner intervalSpinner,
      @NonNull RecyclerView rvReminders) {
    this.rootView = rootView;
    this.btnNxt = btnNxt;
    this.intervalSpinner = intervalSpinner;
    this.rvReminders = rvReminders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false, so bind receives the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup and a miss breaks out of this block, leaving id as the
    // absent view; e.g. with no intervalSpinner, id is R.id.intervalSpinner and rvReminders is
    // never searched.
    missingId: {
      id = R.id.btnNxt;
      FloatingActionButton btnNxt = rootView.findViewById(id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.intervalSpinner;
      Spinner intervalSpinner = rootView.findViewById(id);
      if (intervalSpinner == null) {
        break missingId;
      }

      id = R.id.rvReminders;
      RecyclerView rvReminders = rootView.findViewById(id);
      if (rvReminders == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new FragmentRemindersBinding((RelativeLayout) rootView, btnNxt, intervalSpinner,
          rvReminders);
    }
    // Gives the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
