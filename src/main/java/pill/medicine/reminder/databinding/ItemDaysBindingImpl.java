/*
 * Fills the item_days layout from a DaysItem by showing its getDays() text in tvDay inside a
 * ConstraintLayout root. A new item from setDaysItem or setVariable sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the bits
 * under the object lock and writes the text once either bit is set.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.models.DaysItem;
import pill.medicine.reminder.BR;

public class ItemDaysBindingImpl extends ItemDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to the refresh
     * bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root and index 1 is the day text, handed to
        // the parent as tvDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // tvDay was assigned by the super constructor, so its lookup tag can be cleared here.
        tvDay.setTag(null);

        setRootTag(root);
        // The first pass is scheduled at once; with no item set, tvDay receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the refresh bit alone, under the same lock that executeBindings
            // uses.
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
        // Returns false for every id except BR.daysItem. Passing a non-DaysItem for that id throws
        // ClassCastException.
        if (BR.daysItem == variableId) {

            setDaysItem((DaysItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDaysItem(@Nullable DaysItem DaysItem) {

        this.mDaysItem = DaysItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // The view is not touched here. The write waits for executeBindings, so the view shows
        // whichever item is current when that pass runs.
        notifyPropertyChanged(BR.daysItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so a change to the DaysItem's text needs a new
        // setDaysItem or invalidateAll before it shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits set by a setter after this snapshot stay in mDirtyFlags and lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String daysItemGetDays = null;
        pill.medicine.reminder.models.DaysItem daysItem = mDaysItem;

        // A null item leaves daysItemGetDays null, so tvDay is given null text rather than keeping
        // the previous item's text.
        if ((dirtyFlags & 3L) != 0) {

                if (daysItem != null) {
                    // read daysItem.getDays()
                    daysItemGetDays = daysItem.getDays();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, daysItemGetDays);
        }
    }
}
