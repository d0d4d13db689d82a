/*
 * Binds one reminder row. Setting the listener, position or item stores the value, sets a dirty
 * bit and requests a rebind; executeBindings later writes the item's time into the text view and
 * attaches the click callback. Clicks come back into this object, which reads the current listener
 * and position at click time rather than at bind time. A 64-bit flag word, guarded by this
 * object's lock, records which inputs changed since the last pass.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import pill.medicine.reminder.BR;

/**
 * Shows the reminder time; clicks on it arrive in _internalCallbackOnClick through this Listener
 * interface.
 */
public class ItemReminderBindingImpl extends ItemReminderBinding implements pill.medicine.reminder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings and casts them by slot, so the array must hold the
     * LinearLayout at index 0 and the text view at index 1.
     */
    private ItemReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pill.medicine.reminder.generated.callback.OnClickListener(this, 2);
        // Marks the whole layout dirty so the first executeBindings both attaches the click
        // callback and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: only the whole-layout bit 0x8 is needed, because
            // executeBindings treats it as covering both the text and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: listener, 11: position, 12: reminderItem
        if (BR.listener == variableId) {
            setListener((pill.medicine.reminder.ui.callbacks.ReminderItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.reminderItem == variableId) {
            setReminderItem((pill.medicine.reminder.ui.addmedicine.ReminderItem) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable pill.medicine.reminder.ui.callbacks.ReminderItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings; the callback reads mListener only
            // when a click arrives, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setReminderItem(@Nullable pill.medicine.reminder.ui.addmedicine.ReminderItem ReminderItem) {
        this.mReminderItem = ReminderItem;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads the time: flags 0x4
            // give 0x4 & 0xc = 0x4, the text is reset, and the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a setter called during this pass sets
        // a bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderItemTime = null;
        pill.medicine.reminder.ui.addmedicine.ReminderItem reminderItem = mReminderItem;

        // 0xc is reminderItem (0x4) or the whole layout (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // A null item leaves reminderItemTime null, and that null is what gets written to
                // the text view.
                if (reminderItem != null) {
                    // read reminderItem.time
                    reminderItemTime = reminderItem.getTime();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reminderItemTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields once at click time; sourceId is not consulted.
        pill.medicine.reminder.ui.callbacks.ReminderItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // With no listener the click is dropped; a null position is passed on as is.
        if (listener != null) {
            listener.onTimeClickListener(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): position
        flag 2 (0x4L): reminderItem
        flag 3 (0x8L): null
    flag mapping end*/
}
