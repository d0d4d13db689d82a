/*
 * Ties the fragment_schedule layout to typed view references. inflate builds the view tree and
 * hands it to bind, which looks up the done button, the days list, the schedule spinner and the
 * two date texts by id and passes them to the private constructor. Callers keep the returned
 * object and reach the views through its public final fields, and reach the root through getRoot.
 * If any of the five views is absent, bind throws instead of returning a partly filled object, so
 * every field is non-null once construction succeeds.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pill.medicine.reminder.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final Spinner scheduleSpinner;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvStartDate;

  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull RecyclerView rvDays,
      @NonNull Spinner scheduleSpinner, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvDays = rvDays;
    this.scheduleSpinner = scheduleSpinner;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so bind always gets the layout's own root rather
    // than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnDone;
      FloatingActionButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.scheduleSpinner;
      Spinner scheduleSpinner = rootView.findViewById(id);
      if (scheduleSpinner == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentScheduleBinding((RelativeLayout) rootView, btnDone, rvDays, scheduleSpinner,
          tvEndDate, tvStartDate);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null,
    // and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
