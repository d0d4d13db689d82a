/*
 * Declares the three bindable variables of item_medicine_type: a MedicineType, a
 * MedicineTypeClickListener and a nullable Integer position. The getters here return the stored
 * fields. The setters are left abstract for ItemMedicineTypeBindingImpl, which stores each value,
 * marks a dirty flag and schedules a rebind.
 */
package pill.medicine.reminder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.ui.addmedicine.MedicineType;
import pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener;

/**
 * Base for item_medicine_type with variables medicine, listener and position. It exposes no named
 * views.
 */
public abstract class ItemMedicineTypeBinding extends ViewDataBinding {
  /**
   * This is the item whose icon, title and selection state the row shows.
   */
  @Bindable
  protected MedicineType mMedicine;

  /**
   * Called when the row root is clicked. If it is null, clicks are ignored.
   */
  @Bindable
  protected MedicineTypeClickListener mListener;

  /**
   * A boxed Integer, so it can be null. It is passed unchanged to the listener on a click.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemMedicineTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedicine(@Nullable MedicineType medicine);

  @Nullable
  public MedicineType getMedicine() {
    return mMedicine;
  }

  public abstract void setListener(@Nullable MedicineTypeClickListener listener);

  @Nullable
  public MedicineTypeClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
