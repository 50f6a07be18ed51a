/*
 * Binds the group list layout by collecting its views into an array and passing them to the base
 * class by slot index. It records pending work in a single mDirtyFlags word guarded by this.
 * invalidateAll sets that word and schedules a rebind, and executeBindings only clears it, so no
 * view property is ever written here. setVariable accepts the GroupListViewModel, which is stored
 * but read by nothing in this class.
 */
package com.eltetor.passwordmemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, and each id listed here is mapped to the slot given, from 1 to 3.
        sViewsWithIds.put(R.id.group_list_view, 1);
        sViewsWithIds.put(R.id.group_fab, 2);
        sViewsWithIds.put(R.id.adView_groupFrame, 3);
    }

    public FragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on the root so it does not keep the marker used to find it; setRootTag
        // then attaches this binding to the root.
        this.groupListFragmentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 is the only flag this class defines.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id reports false.
        if (BR.groupListViewModel == variableId) {
            // A value that is not a GroupListViewModel fails this cast with ClassCastException;
            // any other id leaves state unchanged and returns false.
            setGroupListViewModel((com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupListViewModel(@Nullable com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel GroupListViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mGroupListViewModel = GroupListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
