/*
 * Binds one CalendarItem to a day cell, a LinearLayoutCompat root holding two text views: one
 * shows the day text and the other shows the date number. The selected state drives the background
 * of both the root and the day text. setCalendar or setVariable marks a dirty bit and asks for a
 * rebind. Later, executeBindings takes and clears the dirty bits under the object lock and writes
 * the item's values into the three views. Values are read during that pass, not at set time, so
 * edits made to the item after setting it appear only after the next rebind.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pill.medicine.reminder.ui.main.CalendarItem;
import pill.medicine.reminder.BR;

public class ItemDayDateBindingImpl extends ItemDayDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the calendar variable changed and 0x2 means a full refresh was
     * requested. Starting with all bits set keeps a pass pending from creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemDayDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array: index 0 is the root, 1 the day text and 2
        // the date text. No included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDayDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((DataBindingComponent) bindingComponent, root, 0);

        mboundView0 = (LinearLayoutCompat) bindings[0];
        // Once the view has been located, its lookup tag is cleared.
        mboundView0.setTag(null);

        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even if setCalendar is never
        // called. With no calendar, the day text gets null and the date text gets "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the refresh bit rather than ORing it in. A pending 0x1 is
            // dropped, which changes nothing because executeBindings treats both bits alike
            // through mask 3.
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
        // Only BR.calendar is accepted, and any other id returns false. A value of another type
        // for that id fails the cast with ClassCastException.
        if (BR.calendar == variableId) {

            setCalendar((CalendarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendar(@Nullable CalendarItem Calendar) {

        this.mCalendar = Calendar;
        synchronized (this) {
            // The bit is set under the lock that executeBindings also uses, so a pass running at
            // the same moment either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 1;
        }
        // Listeners hear about the calendar property at once, while requestRebind only schedules
        // executeBindings instead of updating the views now.
        notifyPropertyChanged(BR.calendar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so bits set after this point survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean calendarIsSelected = false;
        java.lang.String calendarGetDay = null;
        int calendarGetDate = 0;
        pill.medicine.reminder.ui.main.CalendarItem calendar = mCalendar;
        java.lang.String calendarGetDateString = null;

        // Mask 3 covers both bits, so a new calendar and a full refresh both rerun every read. A
        // null calendar keeps the defaults false, null and 0. The date is converted in either
        // case: a date of 14 becomes "14", and a null calendar gives "0".
        if ((dirtyFlags & 3L) != 0) {

                if (calendar != null) {
                    // read calendar.isSelected()
                    calendarIsSelected = calendar.isSelected();
                    // read calendar.getDay()
                    calendarGetDay = calendar.getDay();
                    // read calendar.getDate()
                    calendarGetDate = calendar.getDate();
                }

                // read String.valueOf(calendar.getDate())
                calendarGetDateString = String.valueOf(calendarGetDate);
        }
        if ((dirtyFlags & 3L) != 0) {

            // The root and the day text both receive the selected background, while the date text
            // only receives its string.
            CalendarItem.setSelectedBackground(this.mboundView0, calendarIsSelected);
            TextViewBindingAdapter.setText(this.mboundView1, calendarGetDay);
            CalendarItem.setSelectedBackground(this.mboundView1, calendarIsSelected);
            TextViewBindingAdapter.setText(this.mboundView2, calendarGetDateString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): calendar
        flag 1 (0x2L): null
    flag mapping end*/
}
