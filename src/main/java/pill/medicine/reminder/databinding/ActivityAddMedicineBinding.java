/*
 * Binds activity_add_medicine by looking up the included toolbar and the stepper under the root
 * LinearLayout. Both inflate overloads inflate detached and attach afterwards only on request.
 * Both then go through bind, which throws with the resource name of the first id it cannot find.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;

import pill.medicine.reminder.R;

/**
 * View binding for activity_add_medicine; rlToolbar is the included toolbar layout. The nav host
 * (frame_stepper) is a <fragment> tag, which view binding gives no field.
 */
public final class ActivityAddMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding rlToolbar;

  @NonNull
  public final StepperNavigationView stepper;

  private ActivityAddMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding rlToolbar, @NonNull StepperNavigationView stepper) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's own root instead of parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_medicine, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, a layout without R.id.stepper breaks at the second check, and the message names
    // stepper.
    missingId: {
      id = R.id.rlToolbar;
      View rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The view found under the include id is the included layout's root, and ToolbarBinding
      // binds its children from there.
      ToolbarBinding binding_rlToolbar = ToolbarBinding.bind(rlToolbar);

      id = R.id.stepper;
      StepperNavigationView stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityAddMedicineBinding((LinearLayout) rootView, binding_rlToolbar, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
