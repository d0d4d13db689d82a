/*
 * Binds one medicine-type row. setMedicine, setListener and setPosition each store their value,
 * raise one dirty bit and request a rebind. executeBindings then pushes the icon, title and
 * selection state through MedicineType's static adapters. Clicks on the root go through an
 * OnClickListener from the callback package, created once in the constructor, which calls
 * _internalCallbackOnClick. That method reads the current listener and position, so changing them
 * needs no rebind. The root, icon and title have no ids and are found by mapBindings through their
 * tags.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import pill.medicine.reminder.BR;

/**
 * Clicks on the root arrive in _internalCallbackOnClick through this Listener interface.
 */
public class ItemMedicineTypeBindingImpl extends ItemMedicineTypeBinding implements pill.medicine.reminder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-only mapping here, so all three slots are reached through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMedicineTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the RelativeLayout root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMedicineTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields, a change to a MedicineType's isSelected is not watched.
        // setMedicine must be called again for the row to change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new pill.medicine.reminder.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, which makes the first pass attach the click listener and fill the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing any earlier bits is harmless, since 0x8 alone covers every view update.
            mDirtyFlags = 0x8L;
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
        // 7: medicine, 6: listener, 11: position
        if (BR.medicine == variableId) {
            // Each branch casts the raw Object, so a value of the wrong type throws
            // ClassCastException.
            setMedicine((pill.medicine.reminder.ui.addmedicine.MedicineType) variable);
        }
        else if (BR.listener == variableId) {
            setListener((pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass rewrite the icon, the title and all three selection states.
     */
    public void setMedicine(@Nullable pill.medicine.reminder.ui.addmedicine.MedicineType Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicine);
        super.requestRebind();
    }
    /**
     * Raises 0x2, but executeBindings tests only 0x9 and 0x8, so a new listener causes no view
     * work. The click handler reads mListener directly.
     */
    public void setListener(@Nullable pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Like the listener, bit 0x4 touches no view, because the position is read at click time.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass raises a bit for a later pass.
            mDirtyFlags = 0;
        }
        int medicineIcon = 0;
        java.lang.String medicineTitle = null;
        boolean medicineIsSelected = false;
        // Read once into a local, so the whole pass uses one MedicineType even if setMedicine runs
        // meanwhile.
        pill.medicine.reminder.ui.addmedicine.MedicineType medicine = mMedicine;

        // 0x9 is medicine (0x1) or the whole layout (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // A null medicine leaves the icon at 0, the title null and the selection false,
                // and the adapters receive these as they are.
                if (medicine != null) {
                    // read medicine.icon
                    medicineIcon = medicine.getIcon();
                    // read medicine.title
                    medicineTitle = medicine.getTitle();
                    // read medicine.isSelected
                    medicineIsSelected = medicine.isSelected();
                }
        }
        // The callback reads mPosition and mListener at click time, so it is set only once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, after construction the flags are 0x8. setMedicine makes them 0x9 and
        // setListener 0xB. One pass sees 0xB & 0x9 = 0x9, so all five adapter calls run, and 0xB &
        // 0x8 = 0x8, so the listener is attached as well.
        if ((dirtyFlags & 0x9L) != 0) {

            // Selection is applied separately to the root, the icon and the title, so all three
            // follow isSelected.
            pill.medicine.reminder.ui.addmedicine.MedicineType.setSelection(this.mboundView0, medicineIsSelected);
            pill.medicine.reminder.ui.addmedicine.MedicineType.setIcon(this.mboundView1, medicineIcon);
            pill.medicine.reminder.ui.addmedicine.MedicineType.setSelection(this.mboundView1, medicineIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medicineTitle);
            pill.medicine.reminder.ui.addmedicine.MedicineType.setSelection(this.mboundView2, medicineIsSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest setListener and setPosition values
        // apply without a rebind.
        java.lang.Integer position = mPosition;
        pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener listener = mListener;
        // With no listener set, the click is dropped. The position may be null and is passed on as
        // it is.
        if (listener != null) {
            listener.onMedicineItemClickListener(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicine
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
