/*
 * Keeps the login screen in step with a LoginViewModel. The master-password field and the
 * navigation text follow two StateFlows, edits flow back into editMasterPassword, and the two
 * buttons call into the model. Each change sets a bit in mDirtyFlags (see the flag mapping at the
 * end), and requestRebind schedules executeBindings. That method takes and clears the flags under
 * the lock, then redoes only the view updates whose bits are set. Flow registrations in slots 0
 * and 1 let onFieldChange mark a flow dirty when it emits, which leads to another pass.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetor.passwordmemo.BR;
import com.eltetor.passwordmemo.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.eltetor.passwordmemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have IDs but no binding expression get slots 5 to 8 of the nine-slot array
        // from mapBindings. Slots 0 to 4 hold the root and the four bound views, in the order the
        // super call below casts them.
        sViewsWithIds.put(R.id.login_area, 5);
        sViewsWithIds.put(R.id.version_text, 6);
        sViewsWithIds.put(R.id.layout_master_password, 7);
        sViewsWithIds.put(R.id.master_key_icon, 8);
    }
    // listeners
    private OnClickListenerImpl mLoginViewModelBiometricLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editMasterPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to LoginViewModel.editMasterPassword
            java.lang.String editMasterPasswordandroidTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMasterPassword);
            // localize variables for thread safety
            com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // If either the model or its editMasterPassword flow is null, the edited text is
            // dropped without error.
            if (loginViewModelJavaLangObjectNull) {
                // read LoginViewModel.editMasterPassword
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> loginViewModelEditMasterPassword = loginViewModel.getEditMasterPassword();

                // LoginViewModel.editMasterPassword != null
                boolean loginViewModelEditMasterPasswordJavaLangObjectNull = (loginViewModelEditMasterPassword) != (null);
                if (loginViewModelEditMasterPasswordJavaLangObjectNull) {
                    loginViewModelEditMasterPassword.setValue(editMasterPasswordandroidTextgetValue);
                }
            }
        }
    };
    // End To Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the flow slots 0 and 1 used by
        // updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find these views during mapping, so the views keep no
        // leftover tag.
        this.biometricLoginButton.setTag(null);
        this.editMasterPassword.setTag(null);
        this.loginButton.setTag(null);
        this.loginFragmentView.setTag(null);
        this.navigateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltetor.passwordmemo.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, which installs the text watcher and the login listener and
        // reads both flows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 (0x8) alone is enough for a full pass, because every mask tested in
            // executeBindings (0xe, 0xc, 0xd, 0x8) contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, that is, from a change until executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false and leaves the binding unchanged.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel LoginViewModel) {
        // Flag 2 (0x4) refreshes the navigation text, the biometric listener and the password
        // text. It does not touch the one-time text watcher or login listener, which are tied to
        // flag 3.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is editMasterPassword and slot 1 is naviMessage, as registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEditMasterPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelNaviMessage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEditMasterPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> LoginViewModelEditMasterPassword, int fieldId) {
        // Only BR._all (a whole-value change) marks the field dirty. Other IDs return false
        // without scheduling a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the method above, but it sets flag 1 (0x2) for naviMessage.
     */
    private boolean onChangeLoginViewModelNaviMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> LoginViewModelNaviMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelNaviMessageGetValue = null;
        java.lang.String loginViewModelEditMasterPasswordGetValue = null;
        com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> loginViewModelNaviMessage = null;
        OnClickListenerImpl loginViewModelBiometricLoginAnd = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> loginViewModelEditMasterPassword = null;

        // 0xe covers naviMessage, the model and the full-pass flag. For example, after
        // setLoginViewModel sets 0x4, 0x4 & 0xe is nonzero, so the flow is read again from the new
        // model.
        if ((dirtyFlags & 0xeL) != 0) {
                if (loginViewModel != null) {
                    // read LoginViewModel.naviMessage
                    loginViewModelNaviMessage = loginViewModel.getNaviMessage();
                }
                // When there is no model, null is passed here, which drops any earlier
                // registration in slot 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loginViewModelNaviMessage);
                if (loginViewModelNaviMessage != null) {
                    // read LoginViewModel.naviMessage.getValue()
                    loginViewModelNaviMessageGetValue = loginViewModelNaviMessage.getValue();
                }
        }
        // With a null model this block is skipped, and the biometric button then gets a null
        // listener at the 0xc step below. The same listener object is reused across models.
        if (((dirtyFlags & 0xcL) != 0) && (loginViewModel != null)) {

                if (mLoginViewModelBiometricLoginAndroidViewViewOnClickListener == null) {
                    mLoginViewModelBiometricLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                loginViewModelBiometricLoginAnd = mLoginViewModelBiometricLoginAndroidViewViewOnClickListener.setValue(loginViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (loginViewModel != null) {
                    // read LoginViewModel.editMasterPassword
                    loginViewModelEditMasterPassword = loginViewModel.getEditMasterPassword();
                }
                // Observing slot 0 means each emission of editMasterPassword sets flag 0 (0x1)
                // through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loginViewModelEditMasterPassword);
                if (loginViewModelEditMasterPassword != null) {
                    // read LoginViewModel.editMasterPassword.getValue()
                    loginViewModelEditMasterPasswordGetValue = loginViewModelEditMasterPassword.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.biometricLoginButton.setOnClickListener(loginViewModelBiometricLoginAnd);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Flag 0 alone reaches this line (0x1 & 0xd is nonzero). So a value written back by
            // the text watcher, once the flow emits it, is pushed to the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMasterPassword, loginViewModelEditMasterPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full pass. The watcher sends each edit to
            // editMasterPasswordandroidTextAttrChanged, which writes the text into the model's
            // flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMasterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMasterPasswordandroidTextAttrChanged);
            // mCallback1 reads mLoginViewModel at click time, so the login button needs no new
            // listener when the model changes.
            this.loginButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigateText, loginViewModelNaviMessageGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;



        // loginViewModel != null
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        // loginViewModel != null
        if (loginViewModelJavaLangObjectNull) {


            // The model is read when the click happens, and with no model the click does nothing.
            // Only one callback exists (ID 1), so sourceId needs no dispatch.
            loginViewModel.passwordLogin(getRoot().getContext());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel value;
        /**
         * Returning null for a null model lets executeBindings clear the button's listener instead
         * of installing one with no model behind it.
         */
        public OnClickListenerImpl setValue(com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to biometricLogin on the model stored by the last setValue.
            this.value.biometricLogin(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): LoginViewModel.editMasterPassword
        flag 1 (0x2L): LoginViewModel.naviMessage
        flag 2 (0x4L): LoginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
