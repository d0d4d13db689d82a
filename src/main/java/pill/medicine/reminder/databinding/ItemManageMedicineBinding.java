/*
 * Declares the binding for the item_manage_medicine layout. It holds five view references (the
 * delete and medicine icons, plus the medicine, starts and time texts) and an AlarmInfo variable.
 * Static inflate and bind methods obtain the concrete binding for that layout from the data
 * binding library, and the abstract setter leaves the view updates to the subclass.
 */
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
import pill.medicine.reminder.models.AlarmInfo;

public abstract class ItemManageMedicineBinding extends ViewDataBinding {
    /**
     * The current AlarmInfo, null until set; getAlarmInfo returns it as is.
     */
    @Bindable
    protected AlarmInfo mAlarmInfo;

    /**
     * These final fields are set once in the constructor, so callers can reach every view
     * directly, including those that take no data.
     */
    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivMedicineIcon;
    public final AppCompatTextView tvMedicine;
    public final AppCompatTextView tvStarts;
    public final AppCompatTextView tvTime;

    /**
     * The argument order must match the subclass call: ivDelete, ivMedicineIcon, tvMedicine,
     * tvStarts, tvTime.
     */
    protected ItemManageMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivDelete, AppCompatImageView ivMedicineIcon, AppCompatTextView tvMedicine
        , AppCompatTextView tvStarts, AppCompatTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivMedicineIcon = ivMedicineIcon;
        this.tvMedicine = tvMedicine;
        this.tvStarts = tvStarts;
        this.tvTime = tvTime;
    }

    public abstract void setAlarmInfo(@Nullable AlarmInfo AlarmInfo);

    @Nullable
    public AlarmInfo getAlarmInfo() {
        return mAlarmInfo;
    }

    /**
     * Convenience overload that supplies the default DataBindingComponent, which is null unless
     * the app registered one.
     */
    @NonNull
    public static ItemManageMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_manage_medicine, attaching it to root only when attachToRoot is
        // true, and returns the matching binding.
        return ViewDataBinding.<ItemManageMedicineBinding>inflateInternal(inflater, R.layout.item_manage_medicine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManageMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view
        // itself.
        return ViewDataBinding.<ItemManageMedicineBinding>inflateInternal(inflater, R.layout.item_manage_medicine, null, false, bindingComponent);
    }
    @NonNull
    public static ItemManageMedicineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageMedicineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view that was inflated from item_manage_medicine.
        return (ItemManageMedicineBinding)bind(bindingComponent, view, R.layout.item_manage_medicine);
    }
}
