/*
 * Implements the day chip binding. A card root and its text are mapped into two slots, and the
 * day, position and listener setters each store their value, raise one dirty bit and request a
 * rebind. executeBindings draws only the day's label and selected state, while position and
 * listener are read when the card is clicked, through a click callback created once in the
 * constructor. Each pass swaps out the dirty bits under the lock, so values set during a pass are
 * applied on the next one.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import pill.medicine.reminder.BR;

public class ItemDayBindingImpl extends ItemDayBinding implements pill.medicine.reminder.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 is the day text, and with no id table both are
        // located through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new pill.medicine.reminder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, and it is the only bit that attaches the click listener.
            // So the listener is set on the first pass after construction and again after any
            // later invalidateAll.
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
        // 3: day, 11: position, 6: listener
        if (BR.day == variableId) {
            setDay((pill.medicine.reminder.ui.addmedicine.DayItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((pill.medicine.reminder.ui.callbacks.DaysItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable pill.medicine.reminder.ui.addmedicine.DayItem Day) {
        this.mDay = Day;
        synchronized(this) {
            // 0x1 is inside the 0x9 mask, so a new day redraws the label and the selection on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings tests, so a new position redraws
            // nothing; it only changes what the next click reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setListener(@Nullable pill.medicine.reminder.ui.callbacks.DaysItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like position, 0x4 triggers no view update; the listener is looked up at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Taking and clearing the bits together under the lock means a setter called mid-pass
            // leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayDay = null;
        pill.medicine.reminder.ui.addmedicine.DayItem day = mDay;
        boolean dayIsSelected = false;
        java.lang.Integer position = mPosition;
        pill.medicine.reminder.ui.callbacks.DaysItemClickListener listener = mListener;

        // 0x9 means the day changed (0x1) or a full rebind is due (0x8). With a null day, dayDay
        // stays null and dayIsSelected stays false, and those are the values handed to the view
        // helpers.
        if ((dirtyFlags & 0x9L) != 0) {

                if (day != null) {
                    // read day.day
                    dayDay = day.getDay();
                    // read day.isSelected
                    dayIsSelected = day.isSelected();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reuses the single mCallback3 instance rather than making a new listener each pass.
            this.llRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same selected flag goes to both static helpers, one for the card and one for the
            // text, so the two views are updated from one read of the day.
            pill.medicine.reminder.ui.addmedicine.DayItem.setSelected(this.llRoot, dayIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayDay);
            pill.medicine.reminder.ui.main.CalendarItem.setSelectedBackground(this.mboundView1, dayIsSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the most recently set position and listener are used
        // even if no rebind has run yet. For example, after setPosition(4) and a click before the
        // next pass, the listener still receives 4. A null listener drops the click, and position
        // is passed as stored, possibly null.
        java.lang.Integer position = mPosition;
        pill.medicine.reminder.ui.callbacks.DaysItemClickListener listener = mListener;
        if (listener != null) {
            listener.onDayItemClickListener(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
