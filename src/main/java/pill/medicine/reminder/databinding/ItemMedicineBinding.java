/*
 * Declares the binding for the item_medicine layout around a MedicineItem variable and exposes no
 * views as fields. Static inflate and bind methods obtain the concrete binding for that layout
 * from the data binding library. The abstract setMedicine lets the subclass push the item into its
 * views.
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
import pill.medicine.reminder.ui.main.MedicineItem;

public abstract class ItemMedicineBinding extends ViewDataBinding {
    /**
     * Holds the last MedicineItem passed to setMedicine; null before that.
     */
    @Bindable
    protected MedicineItem mMedicine;

    /**
     * There are no view arguments, because the subclass keeps its own private references to the
     * views it updates.
     */
    protected ItemMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implementation stores the item and schedules a rebind instead of updating views
     * right away.
     */
    public abstract void setMedicine(@Nullable MedicineItem Medicine);

    @Nullable
    public MedicineItem getMedicine() {
        return mMedicine;
    }

    @NonNull
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_medicine into the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, R.layout.item_medicine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With parentless inflation, the returned root is not attached to any view group.
        return ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, R.layout.item_medicine, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMedicineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMedicineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_medicine.
        return (ItemMedicineBinding)bind(bindingComponent, view, R.layout.item_medicine);
    }
}
