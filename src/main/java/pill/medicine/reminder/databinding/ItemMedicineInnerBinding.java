/*
 * Declares the binding for the item_medicine_inner layout around a MedicineInnerItem variable and
 * has no view fields of its own. Callers get an instance through the static inflate or bind
 * methods, which go to the data binding library for that layout. They then supply the item through
 * the abstract setter that a concrete subclass implements.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.ui.main.MedicineInnerItem;

public abstract class ItemMedicineInnerBinding extends ViewDataBinding {
    /**
     * Stays null until setMedicineInnerItem is called, and getMedicineInnerItem returns it
     * unchanged.
     */
    @Bindable
    protected MedicineInnerItem mMedicineInnerItem;

    /**
     * Only the component, root and observable field count are passed on; a subclass keeps any view
     * references itself.
     */
    protected ItemMedicineInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setter stores the item and updates the views for it; the annotation allows null.
     */
    public abstract void setMedicineInnerItem(@Nullable MedicineInnerItem MedicineInnerItem);

    @Nullable
    public MedicineInnerItem getMedicineInnerItem() {
        return mMedicineInnerItem;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null unless one was registered.
     */
    @NonNull
    public static ItemMedicineInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_medicine_inner, attaching it to root only when attachToRoot is
        // true; root may be null.
        return ViewDataBinding.<ItemMedicineInnerBinding>inflateInternal(inflater, R.layout.item_medicine_inner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMedicineInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is created detached and the caller must add it.
        return ViewDataBinding.<ItemMedicineInnerBinding>inflateInternal(inflater, R.layout.item_medicine_inner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMedicineInnerBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineInnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view that was inflated from item_medicine_inner.
        return (ItemMedicineInnerBinding)bind(bindingComponent, view, R.layout.item_medicine_inner);
    }
}
