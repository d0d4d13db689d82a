package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.ui.addmedicine.MedicineType;
import pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener;

/**
 * Base for item_medicine_type with variables medicine, listener and position. It exposes no named
 * views.
 */
public abstract class ItemMedicineTypeBinding extends ViewDataBinding {
  @Bindable
  protected MedicineType mMedicine;

  @Bindable
  protected MedicineTypeClickListener mListener;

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

  @NonNull
  public static ItemMedicineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicineTypeBinding>inflateInternal(inflater, R.layout.item_medicine_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicineTypeBinding>inflateInternal(inflater, R.layout.item_medicine_type, null, false, component);
  }

  public static ItemMedicineTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicineTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedicineTypeBinding)bind(component, view, R.layout.item_medicine_type);
  }
}
