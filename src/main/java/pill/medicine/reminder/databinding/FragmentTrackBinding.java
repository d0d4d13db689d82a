/*
 * Ties the fragment_track layout to typed view references: the circular progress bar, the calendar
 * and medicine lists, and three text views. inflate builds the tree and passes its root to bind,
 * which finds each view by id in a fixed order and hands all six to the private constructor.
 * Callers use the public final fields and getRoot afterwards. A layout that lacks any of these
 * views makes bind throw, so a returned binding never holds a null field.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pill.medicine.reminder.R;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private FragmentTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvMedicine, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.rvCalendar = rvCalendar;
    this.rvMedicine = rvMedicine;
    this.textView2 = textView2;
    this.tvDate = tvDate;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards, so bind
    // receives the inflated root itself and not the parent that the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    // With a true flag the parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block. For example, if both
      // rvCalendar and tvDate are missing, the exception names rvCalendar only.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvMedicine;
      RecyclerView rvMedicine = rootView.findViewById(id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentTrackBinding((ConstraintLayout) rootView, circularProgressBar, rvCalendar,
          rvMedicine, textView2, tvDate, tvPercentage);
    }
    // id still holds the lookup that failed, so its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
