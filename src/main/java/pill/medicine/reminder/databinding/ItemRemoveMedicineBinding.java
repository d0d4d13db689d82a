/*
 * Declares the row binding for a removable medicine: four view references fixed at construction
 * and one bindable MedicineInfo read back through a plain getter. The setter is left to the
 * concrete binding so it can flag the change and rebind.
 */
package pill.medicine.reminder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.MedicineInfo;

/**
 * Abstract binding for R.layout.item_remove_medicine. It exposes four views and one bindable
 * MedicineInfo.
 */
public abstract class ItemRemoveMedicineBinding extends ViewDataBinding {
    @Bindable
    protected MedicineInfo mMedicineInfo;

    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivMedicineIcon;
    public final AppCompatTextView tvMedicine;
    public final AppCompatTextView tvStarts;

    protected ItemRemoveMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivDelete, AppCompatImageView ivMedicineIcon, AppCompatTextView tvMedicine
        , AppCompatTextView tvStarts) {
        // The view fields are final and set once here from whatever the subclass passes, so they
        // cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivMedicineIcon = ivMedicineIcon;
        this.tvMedicine = tvMedicine;
        this.tvStarts = tvStarts;
    }

    public abstract void setMedicineInfo(@Nullable MedicineInfo MedicineInfo);

    @Nullable
    public MedicineInfo getMedicineInfo() {
        return mMedicineInfo;
    }
}
