/*
 * Fills the item_manage_medicine layout from an AlarmInfo. Only the medicine name and time texts
 * take data; the two icons and the starts text are found by id and exposed to callers unchanged.
 * setAlarmInfo or setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings swaps the bits out under the object lock and writes both texts when
 * either bit is set.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.AlarmInfo;
import pill.medicine.reminder.BR;

public class ItemManageMedicineBindingImpl extends ItemManageMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id and stored at binding indexes 3, 4
        // and 5. Indexes 0 to 2 hold the root and the two bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMedicineIcon, 3);
        sViewsWithIds.put(R.id.tvStarts, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManageMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one for each of the three bound views and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemManageMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are reordered into the parent's parameter order: 5 is ivDelete, 3
        // ivMedicineIcon, 1 tvMedicine, 4 tvStarts and 2 tvTime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the bound views carry lookup tags to clear; the id-only views are left alone.
        this.tvMedicine.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x2. With no AlarmInfo, the first pass gives both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial all-ones, means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.alarmInfo is recognised; other ids return false and leave the binding unchanged.
        if (BR.alarmInfo == variableId) {
            setAlarmInfo((AlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarmInfo(@Nullable AlarmInfo AlarmInfo) {
        this.mAlarmInfo = AlarmInfo;
        synchronized(this) {
            // The variable bit is set under the lock executeBindings uses, then the change is
            // reported and a pass is scheduled. The texts change only when that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alarmInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the AlarmInfo are not seen until the
        // variable is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared together, each bit set by a setter is
            // consumed by a single pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alarmInfoGetTime = null;
        pill.medicine.reminder.models.AlarmInfo alarmInfo = mAlarmInfo;
        java.lang.String alarmInfoGetMedicineName = null;

        // Example: after setAlarmInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name and
        // time are read. A null AlarmInfo leaves both null, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alarmInfo != null) {
                    // read alarmInfo.getTime()
                    alarmInfoGetTime = alarmInfo.getTime();
                    // read alarmInfo.getMedicineName()
                    alarmInfoGetMedicineName = alarmInfo.getMedicineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, alarmInfoGetMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, alarmInfoGetTime);
        }
    }
    /**
     * Declared after the constructor but initialised before its body runs. Every bit starts set,
     * so a pass is pending from creation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarmInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
