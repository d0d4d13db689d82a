/*
 * Binds a MedicineItem to a LinearLayout holding a time text and a nested RecyclerView. The time
 * string goes to the text view, and the item's medicine list is passed with the RecyclerView to
 * MedicineItem.setMedicines. Setting the item marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and performs both writes
 * whenever bit 0x1 or refresh bit 0x2 is set.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pill.medicine.reminder.ui.main.MedicineItem;
import pill.medicine.reminder.BR;

public class ItemMedicineBindingImpl extends ItemMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new medicine and bit 0x2 a full refresh. The initial all-ones value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public ItemMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are expected: 0 is the LinearLayout root, 1 the time text and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((DataBindingComponent) bindingComponent, root, 0);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so setMedicines runs before any medicine is set and receives a
        // null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the refresh bit rather than ORing it, under the shared lock, then schedules
            // a pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.medicine returns false, and a non-MedicineItem value for that id
        // throws ClassCastException.
        if (BR.medicine == variableId) {

            setMedicine((MedicineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedicine(@Nullable MedicineItem Medicine) {

        this.mMedicine = Medicine;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners hear about BR.medicine at once, but the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(BR.medicine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field changes are never handled, so changes inside the MedicineItem are not picked up
        // until the next setMedicine or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A locked snapshot and clear means a setMedicine arriving during the pass keeps its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicineTime = null;
        java.util.ArrayList<pill.medicine.reminder.ui.main.MedicineInnerItem> medicineMedicineList = null;
        pill.medicine.reminder.ui.main.MedicineItem medicine = mMedicine;

        // A null medicine keeps both time and list null, and both nulls are still passed to the
        // views instead of the previous row's values.
        if ((dirtyFlags & 3L) != 0) {

                if (medicine != null) {
                    // read medicine.getTime()
                    medicineTime = medicine.getTime();
                    // read medicine.getMedicineList()
                    medicineMedicineList = medicine.getMedicineList();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicineTime);
            // The list is passed exactly as getMedicineList returned it; what the RecyclerView
            // then shows is decided inside setMedicines.
            pill.medicine.reminder.ui.main.MedicineItem.setMedicines(this.mboundView2, (java.util.ArrayList<pill.medicine.reminder.ui.main.MedicineInnerItem>) medicineMedicineList);
        }
    }
}
