/*
 * Concrete password row binding. The constructor maps six views into a bindings array, clears
 * their tags and schedules a full bind. setPasswordEntity sets dirty bit 0x1, and invalidateAll
 * replaces the flags with 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the instance lock. If any bit is set, it copies the entity's input date, memo and title into the
 * three text views. The binding is one-way only: no listener writes edits back.
 */
package com.eltetor.passwordmemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.data.PasswordEntity;

public class RowPasswordBindingImpl extends RowPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two buttons are found by ID and placed at slots 4 and 5. Slots 0 to 3 hold the
        // root, title, memo and date views.
        sViewsWithIds.put(R.id.round_key_icon, 4);
        sViewsWithIds.put(R.id.rearrange_button, 5);
    }

    public RowPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for each mapped view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: dateView comes from bindings[3], memoView
        // from bindings[2], and titleView from bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.dateView.setTag(null);
        this.memoView.setTag(null);
        this.rowLinearLayout.setTag(null);
        this.titleView.setTag(null);
        // setRootTag stores this binding on the root view after the other tags are cleared.
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the texts are filled once even if no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is overwritten, which is harmless because the 0x3 tests in
                // executeBindings fire on 0x2 alone.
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
        // Accepts only passwordEntity and returns false for other IDs. A value of the wrong type
        // throws ClassCastException.
        if (BR.passwordEntity == variableId) {
            setPasswordEntity((PasswordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordEntity(@Nullable PasswordEntity PasswordEntity) {
        this.mPasswordEntity = PasswordEntity;
        synchronized(this) {
            // Bit 0x1 is enough to rewrite all three texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordEntity);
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
            // The flags are read and cleared together, so a setter running concurrently either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordEntityInputDate = null;
        PasswordEntity passwordEntity = mPasswordEntity;
        java.lang.String passwordEntityMemo = null;
        java.lang.String passwordEntityTitle = null;
        // With a null entity the three strings stay null, and the views below get null text,
        // clearing whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            if (passwordEntity != null) {
                // read passwordEntity.inputDate
                passwordEntityInputDate = passwordEntity.getInputDate();
                // read passwordEntity.memo
                passwordEntityMemo = passwordEntity.getMemo();
                // read passwordEntity.title
                passwordEntityTitle = passwordEntity.getTitle();
            }
        }
        // This uses the same 0x3 mask as the read above, so any pending flag rewrites all three
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, passwordEntityInputDate);
            TextViewBindingAdapter.setText(this.memoView, passwordEntityMemo);
            TextViewBindingAdapter.setText(this.titleView, passwordEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
