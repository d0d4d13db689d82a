/*
 * Binds the fragment_home layout to typed fields: an add-medicine button, a placeholder container,
 * two RecyclerViews and a text view, all under a LinearLayout root. The inflate overloads inflate
 * the layout, optionally add it to a parent and pass the root to bind. bind resolves the five ids
 * in order and creates the binding only once every view is found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pill.medicine.reminder.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMedicine;

  /**
   * A LinearLayout child found by id, distinct from the LinearLayout root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llPlaceHolder;

  /**
   * rvCalendar and rvMedicines share a type, so they are told apart only by their ids.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvMedicines;

  @NonNull
  public final AppCompatTextView tvToday;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMedicine, @NonNull LinearLayout llPlaceHolder,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvMedicines,
      @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.btnAddMedicine = btnAddMedicine;
    this.llPlaceHolder = llPlaceHolder;
    this.rvCalendar = rvCalendar;
    this.rvMedicines = rvMedicines;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and a miss breaks out of this block, so id then names the
    // missing view; e.g. a layout without rvMedicines leaves id as R.id.rvMedicines and tvToday is
    // not searched.
    missingId: {
      id = R.id.btnAddMedicine;
      AppCompatButton btnAddMedicine = rootView.findViewById(id);
      if (btnAddMedicine == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = rootView.findViewById(id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvMedicines;
      RecyclerView rvMedicines = rootView.findViewById(id);
      if (rvMedicines == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, btnAddMedicine, llPlaceHolder,
          rvCalendar, rvMedicines, tvToday);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
