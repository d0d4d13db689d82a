/*
 * Binds item_medicine_inner to a single MedicineInnerItem. setMedicineInnerItem stores the item,
 * raises dirty bit 1 and schedules a rebind. executeBindings then reads the item's type, name and
 * dose and pushes them through MedicineInnerItem.setMedicineIcon, the text adapter and
 * MedicineInnerItem.setDoses. The views have no ids: mapBindings finds them through their binding
 * tags, which the constructor then clears. A full invalidation and a new item take the same path,
 * so either one rewrites all three views.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.ui.main.MedicineInnerItem;
import pill.medicine.reminder.BR;

/**
 * Shows the type icon, the name and the dose of one MedicineInnerItem.
 */
public class ItemMedicineInnerBindingImpl extends ItemMedicineInnerBinding {

    /**
     * Nothing is included from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is reached by id alone; every slot comes from a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 (1) marks a new medicineInnerItem and bit 1 (2) a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemMedicineInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the icon, 2 the name and 3 the dose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMedicineInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, changes inside a MedicineInnerItem are not observed. The item must
        // be set again, or invalidateAll called, to refresh the views.
        super((DataBindingComponent) bindingComponent, root, 0);

        mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag mapBindings used to locate that view.
        mboundView0.setTag(null);

        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets bit 2 so the first pass fills the views even if no item is ever set. A null item
        // then yields type 0, a null name and a null dose.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone already
            // causes the full update.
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
        // Only variable id 10 is accepted. Other ids return false.
        if (BR.medicineInnerItem == variableId) {

            // A value of the wrong type throws ClassCastException here.
            setMedicineInnerItem((MedicineInnerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedicineInnerItem(@Nullable MedicineInnerItem MedicineInnerItem) {

        // Written outside the lock. executeBindings copies the field into a local once, so one
        // pass uses a single item.
        this.mMedicineInnerItem = MedicineInnerItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding's own medicineInnerItem property, separately from
        // updating the views.
        notifyPropertyChanged(BR.medicineInnerItem);
        // requestRebind schedules the pass instead of running it now, so several setter calls in a
        // row lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int medicineInnerItemType = 0;
        java.lang.String medicineInnerItemName = null;
        java.lang.String medicineInnerItemDose = null;
        // Read once so the whole pass uses the same item.
        pill.medicine.reminder.ui.main.MedicineInnerItem medicineInnerItem = mMedicineInnerItem;

        // Mask 3 covers both bits. After construction the flags are 2; a setMedicineInnerItem call
        // ORs in 1 to make 3. One pass then sees 3 & 3 = 3, which is nonzero, and reads the item.
        if ((dirtyFlags & 3L) != 0) {

                if (medicineInnerItem != null) {
                    // read medicineInnerItem.getType()
                    medicineInnerItemType = medicineInnerItem.getType();
                    // read medicineInnerItem.getName()
                    medicineInnerItemName = medicineInnerItem.getName();
                    // read medicineInnerItem.getDose()
                    medicineInnerItemDose = medicineInnerItem.getDose();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // Both static adapters of MedicineInnerItem receive the values read above. With a null
            // item, these are 0 and null.
            pill.medicine.reminder.ui.main.MedicineInnerItem.setMedicineIcon(this.mboundView1, medicineInnerItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medicineInnerItemName);
            pill.medicine.reminder.ui.main.MedicineInnerItem.setDoses(this.mboundView3, medicineInnerItemDose);
        }
    }
}
