/*
 * Concrete group row binding. The constructor collects the four views through mapBindings and
 * schedules a full bind. Pending work is tracked in mDirtyFlags, which starts with every bit set:
 * setGroupEntity sets bit 0x1, invalidateAll replaces the value with 0x2, and executeBindings
 * takes a snapshot and clears it. It then writes the entity's name into the text field. Only on a
 * full invalidation does it also install a text watcher whose listener copies edits back into the
 * entity. Every access to the flags is made under the instance lock.
 */
package com.eltetor.passwordmemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.data.GroupEntity;
import com.eltetor.passwordmemo.ui.DisableNoFocusEditText;

public class RowGroupBindingImpl extends RowGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views are found by ID and placed at slots 2 and 3 of the bindings array. The
        // root and the name field fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_icon, 2);
        sViewsWithIds.put(R.id.groupRearrangeButton, 3);
    }

    public RowGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, name field, folder icon and rearrange button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds, so bindings[2] is the folder icon and bindings[3] is the
        // rearrange button. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (DisableNoFocusEditText) bindings[1]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // The tags on the two mapped views are cleared, and setRootTag then stores this binding on
        // the root view.
        this.groupName.setTag(null);
        this.rowGroupLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with flags set to 0x2, so both the name text and the text
        // watcher are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. A pending 0x1 is dropped, but nothing is lost,
                // because every branch in executeBindings also fires on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only groupEntity is accepted, and every other ID returns false. A value of another type
        // throws ClassCastException in the cast.
        if (BR.groupEntity == variableId) {
            setGroupEntity((GroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupEntity(@Nullable GroupEntity GroupEntity) {
        this.mGroupEntity = GroupEntity;
        synchronized(this) {
            // Bit 0x1 refreshes only the name text; the text watcher is not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Observers of groupEntity are told before the rebind is scheduled.
        notifyPropertyChanged(BR.groupEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so a bit set by a setter during
        // this pass stays for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupEntity groupEntity = mGroupEntity;
        // Example: after construction the flags are 0x2, so both branches run. A later
        // setGroupEntity leaves 0x1, which passes this 0x3 test but not the 0x2 test below, so
        // only the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.groupName, ((groupEntity != null) ? groupEntity.getName() : null));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener goes in the last argument, so text changes in the field call it.
            TextViewBindingAdapter.setTextWatcher(this.groupName, null, null, null, groupNameandroidTextAttrChanged);
        }
    }
    /**
     * Two-way link: when the field's text changes, this reads it and stores it through setName.
     * With no entity set, the edit is ignored. No dirty flag is set, so the edit does not trigger
     * a rebind.
     */
    private InverseBindingListener groupNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GroupEntity.name
            //         is GroupEntity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(groupName);
            // GroupEntity != null
            boolean groupEntityJavaLangObjectNull = false;
            GroupEntity groupEntity = mGroupEntity;

            groupEntityJavaLangObjectNull = (groupEntity) != (null);
            if (groupEntityJavaLangObjectNull) {
                groupEntity.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
