/*
 * Keeps the input form's five EditTexts in two-way sync with the PasswordEditData that the bound
 * InputPasswordFragment exposes, and routes the generate button's clicks to that fragment. Setting
 * the fragment or invalidating raises bits in mDirtyFlags and schedules a rebind. executeBindings
 * then snapshots and clears those bits, copies title, account, password, url and memo from the
 * data into the fields, and on a full invalidation also installs text watchers and the click
 * listener. Each watcher calls one of the InverseBindingListener fields, which writes the edited
 * text back through the matching setter. Both directions do nothing when the fragment or its data
 * is null.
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
 * Implementing the Listener lets the OnClickListener built in the constructor with source id 1
 * call back into _internalCallbackOnClick.
 */
public class FragmentInputPasswordBindingImpl extends FragmentInputPasswordBinding implements com.eltetor.passwordmemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get slots 7 to 13; slot 0 is the root, and
        // slots 1 to 6 hold the views whose attributes are bound.
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.account_view, 8);
        sViewsWithIds.put(R.id.password_view, 9);
        sViewsWithIds.put(R.id.url_view, 10);
        sViewsWithIds.put(R.id.group_view, 11);
        sViewsWithIds.put(R.id.select_group, 12);
        sViewsWithIds.put(R.id.adView_frame_input, 13);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time editAccount's text changes, through the watcher installed in
        // executeBindings; it reads the text as a String and stores it with setAccount.
        @Override
        public void onChange() {
            // Inverse of fragment.passwordEditData.account
            //         is fragment.passwordEditData.setAccount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccount);
            // fragment
            com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.passwordEditData
            com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
            // fragment.passwordEditData != null
            boolean fragmentPasswordEditDataJavaLangObjectNull = false;



            // With no fragment bound, or a fragment whose PasswordEditData is null, the edit is
            // not stored anywhere; the EditText still shows what was typed.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // The data object is fetched again on every change rather than cached, so edits go
                // to whichever PasswordEditData the fragment currently returns.
                fragmentPasswordEditData = fragment.getPasswordEditData();
                fragmentPasswordEditDataJavaLangObjectNull = (fragmentPasswordEditData) != (null);
                if (fragmentPasswordEditDataJavaLangObjectNull) {


                    fragmentPasswordEditData.setAccount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editMemoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the account listener, but for editMemo, ending in setMemo.
        @Override
        public void onChange() {
            // Inverse of fragment.passwordEditData.memo
            //         is fragment.passwordEditData.setMemo((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMemo);
            // fragment
            com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;
            // fragment.passwordEditData != null
            boolean fragmentPasswordEditDataJavaLangObjectNull1 = false;
            // fragment.passwordEditData
            com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPasswordEditData = fragment.getPasswordEditData();
                fragmentPasswordEditDataJavaLangObjectNull1 = (fragmentPasswordEditData) != (null);
                if (fragmentPasswordEditDataJavaLangObjectNull1) {



                    fragmentPasswordEditData.setMemo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editPassword's current text into PasswordEditData through setPassword on every
        // change.
        @Override
        public void onChange() {
            // Inverse of fragment.passwordEditData.password
            //         is fragment.passwordEditData.setPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.passwordEditData != null
            boolean fragmentPasswordEditDataJavaLangObjectNull = false;
            // fragment.passwordEditData
            com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
            // fragment
            com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPasswordEditData = fragment.getPasswordEditData();
                fragmentPasswordEditDataJavaLangObjectNull = (fragmentPasswordEditData) != (null);
                if (fragmentPasswordEditDataJavaLangObjectNull) {


                    fragmentPasswordEditData.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds editTitle's text into setTitle; the null checks below match the other four
        // listeners.
        @Override
        public void onChange() {
            // Inverse of fragment.passwordEditData.title
            //         is fragment.passwordEditData.setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTitle);
            // fragment.passwordEditData
            com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
            // fragment
            com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.passwordEditData != null
            boolean fragmentPasswordEditDataJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPasswordEditData = fragment.getPasswordEditData();
                fragmentPasswordEditDataJavaLangObjectNull = (fragmentPasswordEditData) != (null);
                if (fragmentPasswordEditDataJavaLangObjectNull) {


                    fragmentPasswordEditData.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes editUrl's text back through setUrl whenever the field changes.
        @Override
        public void onChange() {
            // Inverse of fragment.passwordEditData.url
            //         is fragment.passwordEditData.setUrl((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUrl);
            // fragment
            com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;
            // fragment.passwordEditData
            com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.passwordEditData != null
            boolean fragmentPasswordEditDataJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPasswordEditData = fragment.getPasswordEditData();
                fragmentPasswordEditDataJavaLangObjectNull = (fragmentPasswordEditData) != (null);
                if (fragmentPasswordEditDataJavaLangObjectNull) {


                    fragmentPasswordEditData.setUrl(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the six bound views at 1 to 6, and the seven entries of
        // sViewsWithIds at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers look shuffled because the base constructor takes views alphabetically; for
        // example editTitle is slot 1 but the sixth view argument. The 0 means no observable
        // fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tags on the views found through them; setRootTag then attaches this
        // binding to the root view.
        this.editAccount.setTag(null);
        this.editMemo.setTag(null);
        this.editPassword.setTag(null);
        this.editTitle.setTag(null);
        this.editUrl.setTag(null);
        this.generateButton.setTag(null);
        this.inputPasswordView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltetor.passwordmemo.generated.callback.OnClickListener(this, 1);
        // mCallback1 must already exist here, because the executeBindings pass this schedules
        // attaches it to generateButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, since 0x2 passes the 0x3 test and so also
                // covers any pending 0x1.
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
        // Only BR.fragment is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment Fragment) {
        this.mFragment = Fragment;
        // Uses the same lock as executeBindings and hasPendingBindings, so the flag update is not
        // lost during a concurrent snapshot.
        synchronized(this) {
            // Bit 0x1 alone makes the next pass refresh the five texts without reinstalling the
            // watchers or the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable fragment property, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.fragment);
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
            // Taking and clearing the flags under the lock means a setFragment during this pass
            // sets a fresh bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment.passwordEditData != null
        boolean fragmentPasswordEditDataJavaLangObjectNull = false;
        // fragment.passwordEditData.title
        java.lang.String fragmentPasswordEditDataTitle = null;
        // fragment
        com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;
        // fragment.passwordEditData.account
        java.lang.String fragmentPasswordEditDataAccount = null;
        // fragment.passwordEditData.url
        java.lang.String fragmentPasswordEditDataUrl = null;
        // fragment.passwordEditData
        com.eltetor.passwordmemo.ui.PasswordEditData fragmentPasswordEditData = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.passwordEditData.memo
        java.lang.String fragmentPasswordEditDataMemo = null;
        // fragment.passwordEditData.password
        java.lang.String fragmentPasswordEditDataPassword = null;

        // Example: after setFragment alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are read; after invalidateAll it is 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // read fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
            // The checks chain: data is fetched only for a non-null fragment, and the five getters
            // run only for non-null data; otherwise every text stays null.
            if (fragmentJavaLangObjectNull) {


                // read fragment.passwordEditData
                fragmentPasswordEditData = fragment.getPasswordEditData();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (fragmentJavaLangObjectNull) {
                    // read fragment.passwordEditData != null
                    fragmentPasswordEditDataJavaLangObjectNull = (fragmentPasswordEditData) != (null);
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (fragmentPasswordEditDataJavaLangObjectNull) {
                        // read fragment.passwordEditData.memo
                        fragmentPasswordEditDataMemo = fragmentPasswordEditData.getMemo();
                        // read fragment.passwordEditData.password
                        fragmentPasswordEditDataPassword = fragmentPasswordEditData.getPassword();
                        // read fragment.passwordEditData.account
                        fragmentPasswordEditDataAccount = fragmentPasswordEditData.getAccount();
                        // read fragment.passwordEditData.title
                        fragmentPasswordEditDataTitle = fragmentPasswordEditData.getTitle();
                        // read fragment.passwordEditData.url
                        fragmentPasswordEditDataUrl = fragmentPasswordEditData.getUrl();
                }
            }
        }
        // The fields are written whenever the values were read, so with no fragment or no data
        // each field is set to null and shows empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, fragmentPasswordEditDataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMemo, fragmentPasswordEditDataMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, fragmentPasswordEditDataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, fragmentPasswordEditDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUrl, fragmentPasswordEditDataUrl);
        }
        // Only the 0x2 bit from invalidateAll installs the watchers and the button listener, so
        // this happens on the first pass and on later full invalidations, not on every fragment
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each watcher carries only its InverseBindingListener; the three typed callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMemoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUrlandroidTextAttrChanged);
            this.generateButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment fragment = mFragment;


        // sourceId is not checked because mCallback1 is the only callback; a click while no
        // fragment is bound does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.showGeneratePasswordDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
