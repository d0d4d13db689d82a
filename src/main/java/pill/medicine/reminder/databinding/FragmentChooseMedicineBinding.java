/*
 * Holds typed references to the fragment_choose_medicine layout: a floating next button, a text
 * input layout with its edit field, and a medicine-type RecyclerView, all under a RelativeLayout
 * root. The two inflate overloads build the view tree and pass its root to bind, which does all
 * lookups. bind searches the four ids in a fixed order, stops at the first miss, and reports it as
 * a NullPointerException naming that id. Only a fully resolved layout yields a binding.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pill.medicine.reminder.R;

public final class FragmentChooseMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnNxt;

  /**
   * Found by its own id, separately from noticeText, so a layout missing either one fails bind.
   */
  @NonNull
  public final TextInputLayout layoutNoticeText;

  @NonNull
  public final TextInputEditText noticeText;

  @NonNull
  public final RecyclerView rvMedicineType;

  private FragmentChooseMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnNxt, @NonNull TextInputLayout layoutNoticeText,
      @NonNull TextInputEditText noticeText, @NonNull RecyclerView rvMedicineType) {
    this.rootView = rootView;
    this.btnNxt = btnNxt;
    this.layoutNoticeText = layoutNoticeText;
    this.noticeText = noticeText;
    this.rvMedicineType = rvMedicineType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so bind sees the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMedicineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and a miss breaks out of this block, leaving id as the
    // view that was not found; e.g. if notice_text is absent, id is R.id.notice_text and
    // rvMedicineType is never searched.
    missingId: {
      id = R.id.btnNxt;
      FloatingActionButton btnNxt = rootView.findViewById(id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.layout_notice_text;
      TextInputLayout layoutNoticeText = rootView.findViewById(id);
      if (layoutNoticeText == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextInputEditText noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.rvMedicineType;
      RecyclerView rvMedicineType = rootView.findViewById(id);
      if (rvMedicineType == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException unless the layout root
      // is a RelativeLayout.
      return new FragmentChooseMedicineBinding((RelativeLayout) rootView, btnNxt, layoutNoticeText,
          noticeText, rvMedicineType);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
