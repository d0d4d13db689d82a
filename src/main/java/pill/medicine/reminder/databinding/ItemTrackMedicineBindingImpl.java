/*
 * Fills the medicine and time labels of a tracking row from a FullScreenNotification. The
 * constructor maps the layout's five views into slots and starts with a full-refresh flag.
 * setMedicineData, called directly or through setVariable, stores the object and sets a change
 * bit. executeBindings then reads both getters and writes the labels. All pending bits share one
 * long under synchronized(this).
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.BR;

public class ItemTrackMedicineBindingImpl extends ItemTrackMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline and icon are found by id, at slots 3 and 4. Slot 0 is the root, and
        // slots 1 and 2 hold the medicine and time labels.
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.ivMedicineIcon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public ItemTrackMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrackMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // initialize mentioned views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void  invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so both labels are rewritten even when no new
                // data was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean  hasPendingBindings() {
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
        if (BR.medicineData == variableId) {
            setMedicineData((pill.medicine.reminder.models.FullScreenNotification) variable);
        }
        else {
            // Any other variable id is refused with false, and the stored data stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicineData(@Nullable pill.medicine.reminder.models.FullScreenNotification medicineData) {
        this.mMedicineData = medicineData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicineData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0 and nothing is registered, so edits inside the
        // notification object never trigger a rebind; only calling setMedicineData again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pill.medicine.reminder.models.FullScreenNotification medicineData = mMedicineData;
        java.lang.String medicineDataMedicine = null;
        java.lang.String medicineDataTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null notification leaves both strings null, and the labels receive null.
                // Example: flags 0x3 (construction plus one setter) run each getter once and set
                // both labels.
                if (medicineData != null) {
                    // read medicineData.medicine
                    medicineDataMedicine = medicineData.getMedicine();
                    // read medicineData.time
                    medicineDataTime = medicineData.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, medicineDataMedicine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, medicineDataTime);
        }
    }
}
