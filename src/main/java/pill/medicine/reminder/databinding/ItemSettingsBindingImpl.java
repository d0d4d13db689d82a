/*
 * Binds a SettingsItem's title into the settings row. The constructor maps the row's views and
 * asks for a full refresh. setSettingsItem, called directly or through setVariable, stores the
 * item and sets a change bit. executeBindings then copies the title into tvSettingsTitle. The
 * dirty bits live in one long guarded by synchronized(this): 0x1 means a new item was set, and 0x2
 * means everything must be refreshed.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.BR;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is located by id, at slot 2 of the three slots mapBindings fills; slot 0
        // is the root and slot 1 is the title label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingsIcon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize mentioned views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingsTitle.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void  invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of OR-ing them; 0x2 alone still passes the 0x3
                // test in executeBindings, so the title is re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean  hasPendingBindings() {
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
        if (BR.settingsItem == variableId) {
            setSettingsItem((pill.medicine.reminder.models.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItem(@Nullable pill.medicine.reminder.models.SettingsItem settingsItem) {
        this.mSettingsItem = settingsItem;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setting an item makes them
            // 0x3; the next executeBindings reads 0x3, resets them to 0 and writes the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingsItem);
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
            // Reading and clearing under one lock means a bit set by a concurrent setter is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSettingsitemTitle = null;
        pill.medicine.reminder.models.SettingsItem settingsItem = mSettingsItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title stays null, and null is what the text view receives.
                if (settingsItem != null) {
                    // read settingsItem.title
                    javaLangStringSettingsitemTitle = settingsItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsTitle, javaLangStringSettingsitemTitle);
        }
    }
}
