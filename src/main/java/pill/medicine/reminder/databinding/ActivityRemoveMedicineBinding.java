/*
 * Gives typed access to the views of the activity_remove_medicine layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up the medicine RecyclerView and the
 * Toolbar by id and keeps them in final fields, next to the ConstraintLayout root that getRoot
 * returns. A missing id ends in a NullPointerException, so an instance only exists when both views
 * were found.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pill.medicine.reminder.R;

public final class ActivityRemoveMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRemoveMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedicine, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvMedicine = rvMedicine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // in the next step, so bind always receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_remove_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveMedicineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and a failed search breaks out of this block, so afterwards id
    // is the id that was missing; e.g. with rvMedicine found but no toolbar, id is R.id.toolbar.
    missingId: {
      id = R.id.rvMedicine;
      RecyclerView rvMedicine = rootView.findViewById(id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityRemoveMedicineBinding((ConstraintLayout) rootView, rvMedicine, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
