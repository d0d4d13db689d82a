/*
 * Maps the item_remove_medicine views into five slots, hands four of them to the base class and
 * binds only the text of tvMedicine. Setting MedicineInfo raises bit 0x1 and a full invalidation
 * raises bit 0x2; either one makes executeBindings read getMedicineName() and write it into
 * tvMedicine.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.MedicineInfo;
import pill.medicine.reminder.BR;

/**
 * Shows the medicine name from MedicineInfo. The icon, tvStarts and the delete button are set by
 * MedicineAdapter.
 */
public class ItemRemoveMedicineBindingImpl extends ItemRemoveMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and tvMedicine; the views found by id take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMedicineIcon, 2);
        sViewsWithIds.put(R.id.tvStarts, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRemoveMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover slots 0 through 4, or the casts in the next constructor index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRemoveMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order ivDelete, ivMedicineIcon, tvMedicine, tvStarts is slots 4, 2, 1, 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMedicine.setTag(null);
        setRootTag(root);
        // Queues the first pass so the name is written even if setMedicineInfo is never called; in
        // that case the text is set from a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag from the mapping below; it alone is enough
                // because the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 9 is accepted. Other ids return false.
        if (BR.medicineInfo == variableId) {
            setMedicineInfo((MedicineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicineInfo(@Nullable MedicineInfo MedicineInfo) {
        this.mMedicineInfo = MedicineInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so flags 0x1 give 0x1 & 0x3 = 0x1 and tvMedicine
            // is rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicineInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter racing this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pill.medicine.reminder.models.MedicineInfo medicineInfo = mMedicineInfo;
        java.lang.String medicineInfoGetMedicineName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null MedicineInfo leaves the name null, and that null is what gets written to
                // tvMedicine.
                if (medicineInfo != null) {
                    // read medicineInfo.getMedicineName()
                    medicineInfoGetMedicineName = medicineInfo.getMedicineName();
                }
        }
        // The same 0x3 test guards both the read and the write, so the view is only touched when a
        // name was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, medicineInfoGetMedicineName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicineInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
