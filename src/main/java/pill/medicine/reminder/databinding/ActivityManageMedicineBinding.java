/*
 * Binds activity_manage_medicine, keeping the root LinearLayout and its two RecyclerViews rvAlarms
 * and rvDays. Inflation always goes through bind, which resolves rvAlarms before rvDays and throws
 * naming the first one it cannot find.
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
 * View binding for activity_manage_medicine.
 */
public final class ActivityManageMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlarms;

  @NonNull
  public final RecyclerView rvDays;

  private ActivityManageMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlarms, @NonNull RecyclerView rvDays) {
    this.rootView = rootView;
    this.rvAlarms = rvAlarms;
    this.rvDays = rvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately below when
    // requested.
    View root = inflater.inflate(R.layout.activity_manage_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAlarms;
      // Checked first, so if both lists are missing, the message names rvAlarms.
      RecyclerView rvAlarms = rootView.findViewById(id);
      if (rvAlarms == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      // Both lists were found. The root must be a LinearLayout, or this cast fails.
      return new ActivityManageMedicineBinding((LinearLayout) rootView, rvAlarms, rvDays);
    }
    // id holds whichever lookup failed last, and that id's name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
