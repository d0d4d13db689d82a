package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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

    @NonNull
    public static ItemRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRemoveMedicineBinding>inflateInternal(inflater, R.layout.item_remove_medicine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemoveMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRemoveMedicineBinding>inflateInternal(inflater, R.layout.item_remove_medicine, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRemoveMedicineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemoveMedicineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRemoveMedicineBinding)bind(bindingComponent, view, R.layout.item_remove_medicine);
    }
}
