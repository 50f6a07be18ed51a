/*
 * Binds the password list layout, which has no binding expressions. The constructor maps five
 * views into slots, with the root at 0 and the rest by ID. invalidateAll and executeBindings only
 * set and clear the dirty flag. setPasswordListViewModel stores the model for
 * getPasswordListViewModel but schedules no rebind, and no field is observed.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;

public class FragmentPasswordListBindingImpl extends FragmentPasswordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.password_list_view, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.adView_frame, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentPasswordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only the root carried a binding tag; the other four views were found through
        // sViewsWithIds.
        this.passwordListFragmentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the only flag in use, and executeBindings has no view update that tests it.
            mDirtyFlags = 2L;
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
        // Other IDs return false.
        if (BR.passwordListViewModel == variableId) {
            setPasswordListViewModel((com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordListViewModel(@Nullable com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel PasswordListViewModel) {
        // Sets no dirty flag and calls no notifyPropertyChanged, so the views do not react to a
        // new model.
        this.mPasswordListViewModel = PasswordListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
