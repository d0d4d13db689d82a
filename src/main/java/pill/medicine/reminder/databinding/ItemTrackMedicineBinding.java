/*
 * Describes the item_track_medicine row: its guideline, medicine icon, medicine label and time
 * label, plus the FullScreenNotification whose data the row shows. The notification is written
 * only through the abstract setMedicineData, which a subclass implements to store it in
 * mMedicineData and schedule a rebind. getMedicineData returns whatever was last stored. The
 * static inflate and bind overloads create instances through ViewDataBinding for
 * R.layout.item_track_medicine.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.FullScreenNotification;

public abstract class ItemTrackMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivMedicineIcon;

  @NonNull
  public final AppCompatTextView tvMedicine;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected FullScreenNotification mMedicineData;

  protected ItemTrackMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, AppCompatImageView ivMedicineIcon, AppCompatTextView tvMedicine,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.ivMedicineIcon = ivMedicineIcon;
    this.tvMedicine = tvMedicine;
    this.tvTime = tvTime;
  }

  public abstract void setMedicineData(@Nullable FullScreenNotification medicineData);

  @Nullable
  public FullScreenNotification getMedicineData() {
    // Returns the stored reference, so null means either nothing has been set yet or null was set.
    return mMedicineData;
  }

  @NonNull
  public static ItemTrackMedicineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackMedicineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTrackMedicineBinding>inflateInternal(inflater, R.layout.item_track_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackMedicineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackMedicineBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTrackMedicineBinding>inflateInternal(inflater, R.layout.item_track_medicine, null, false, component);
  }

  public static ItemTrackMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackMedicineBinding bind(@NonNull View view, Object component) {
    return (ItemTrackMedicineBinding)bind(component, view, R.layout.item_track_medicine);
  }
}
