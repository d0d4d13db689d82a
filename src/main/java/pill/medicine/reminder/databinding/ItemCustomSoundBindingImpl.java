/*
 * Implements the custom sound row binding. The constructors map the row's three views into slots,
 * store them and force a first binding pass, and setList or setVariable stores a CustomSound and
 * marks it dirty. When executeBindings runs, it takes and clears the dirty flags under the lock,
 * then writes the sound's name into tvSound. The select icon is only stored; nothing here binds
 * it.
 */
package pill.medicine.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.BR;

public class ItemCustomSoundBindingImpl extends ItemCustomSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSelect is found by its id into slot 2, while the root (slot 0) and the name text (slot
        // 1) are found by tag, which is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.ivSelect, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCustomSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is tvSound and 2 is ivSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind flag 0x2. Because executeBindings tests with the mask 0x3,
            // this alone still refreshes the name.
            mDirtyFlags = 0x2L;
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
        // 5: list
        if (BR.list == variableId) {
            setList((pill.medicine.reminder.models.CustomSound) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable pill.medicine.reminder.models.CustomSound List) {
        this.mList = List;
        synchronized(this) {
            // 0x1 marks the list as changed, and the OR keeps any flags already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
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
            // Snapshot and clear under the lock, so a setList that arrives during this pass marks
            // its flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listName = null;
        pill.medicine.reminder.models.CustomSound list = mList;

        // 0x3 covers both a changed list (0x1) and a full rebind (0x2). For example, after setList
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is refreshed. A null list leaves
        // listName null, and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (list != null) {
                    // read list.name
                    listName = list.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSound, listName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
