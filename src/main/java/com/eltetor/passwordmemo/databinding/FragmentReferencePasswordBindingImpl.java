/*
 * Connects the password detail layout to its binding object. The constructor collects twelve views
 * by slot, passes them to the parent class and schedules one rebind. Dirty flags record whether a
 * rebind is pending, and every read or write of them happens under a lock on this object.
 */
package com.eltetor.passwordmemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;

/**
 * Binds no expressions: the fragment variable is only held, and the fragment fills the read-only
 * fields itself.
 */
public class FragmentReferencePasswordBindingImpl extends FragmentReferencePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0; every other view is found by its id in slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_ref_view, 1);
        sViewsWithIds.put(R.id.edit_ref_account, 2);
        sViewsWithIds.put(R.id.password_ref_view, 3);
        sViewsWithIds.put(R.id.layout_edit_ref_password, 4);
        sViewsWithIds.put(R.id.edit_ref_password, 5);
        sViewsWithIds.put(R.id.url_ref_view, 6);
        sViewsWithIds.put(R.id.edit_ref_url, 7);
        sViewsWithIds.put(R.id.group_ref_view, 8);
        sViewsWithIds.put(R.id.edit_ref_group, 9);
        sViewsWithIds.put(R.id.edit_ref_memo, 10);
        sViewsWithIds.put(R.id.adView_frame_reference, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReferencePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array that mapBindings fills: the root plus the eleven views that
        // have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReferencePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the parent constructor's order, not slot order: slot 11's FrameLayout is
        // the second view passed, and slot 0, the ScrollView root, is the eleventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag first; setRootTag then marks the root as belonging to this
        // binding.
        this.referencePasswordView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 1 (0x2), so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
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
        // Only the fragment id is accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.eltetor.passwordmemo.ui.fragment.ReferencePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.eltetor.passwordmemo.ui.fragment.ReferencePasswordFragment Fragment) {
        // Stores the fragment without setting a dirty flag or requesting a rebind, so changing it
        // does not schedule one.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the count is 0), so no field change ever
        // needs to be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, which makes hasPendingBindings false
            // from here on.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
