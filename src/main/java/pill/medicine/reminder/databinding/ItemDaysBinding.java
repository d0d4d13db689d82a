/*
 * Declares the binding for the item_days layout, which holds the tvDay text view and a DaysItem
 * variable. Its static inflate and bind methods obtain the concrete binding for that layout
 * through the data binding library. The setter is abstract, so the subclass decides how a new
 * DaysItem reaches the views.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.DaysItem;

public abstract class ItemDaysBinding extends ViewDataBinding {
    @Bindable
    protected DaysItem mDaysItem;

    public final AppCompatTextView tvDay;

    /**
     * The subclass passes in the views it located in the layout. _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected ItemDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
    }

    public abstract void setDaysItem(@Nullable DaysItem DaysItem);

    @Nullable
    public DaysItem getDaysItem() {
        return mDaysItem;
    }

    /**
     * Supplies the default DataBindingComponent from DataBindingUtil, which is null unless one was
     * set.
     */
    @NonNull
    public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_days into root, attaching it only if attachToRoot
        // is true, and returns the binding mapped to that layout.
        return ViewDataBinding.<ItemDaysBinding>inflateInternal(inflater, R.layout.item_days, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent leaves the view unattached, so no parent layout params are
        // applied.
        return ViewDataBinding.<ItemDaysBinding>inflateInternal(inflater, R.layout.item_days, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDaysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // item_days.
        return (ItemDaysBinding)bind(bindingComponent, view, R.layout.item_days);
    }
}
