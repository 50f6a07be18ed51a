/*
 * Holds direct references to the login screen's views and its LoginViewModel variable, and offers
 * the entry points that create a binding for the fragment_login layout. The inflate overloads all
 * lead to inflateInternal and use the default component unless the caller passes one. The bind
 * overloads attach to a view tree that already exists instead of inflating a new one.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel;

/**
 * Abstract data binding for fragment_login with one bindable variable; FragmentLoginBindingImpl
 * supplies the setter and binding logic.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton biometricLoginButton;

  @NonNull
  public final TextInputEditText editMasterPassword;

  @NonNull
  public final TextInputLayout layoutMasterPassword;

  @NonNull
  public final RelativeLayout loginArea;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout loginFragmentView;

  @NonNull
  public final ImageView masterKeyIcon;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final TextView versionText;

  /**
   * getLoginViewModel reads this value back; it holds whatever the subclass setter last stored and
   * is null until a setter call stores one.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Each view arrives already found and cast, so these fields stay fixed for the binding's
   * lifetime; _localFieldCount passes straight through to the base class.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton biometricLoginButton, TextInputEditText editMasterPassword,
      TextInputLayout layoutMasterPassword, RelativeLayout loginArea, Button loginButton,
      ConstraintLayout loginFragmentView, ImageView masterKeyIcon, TextView navigateText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricLoginButton = biometricLoginButton;
    this.editMasterPassword = editMasterPassword;
    this.layoutMasterPassword = layoutMasterPassword;
    this.loginArea = loginArea;
    this.loginButton = loginButton;
    this.loginFragmentView = loginFragmentView;
    this.masterKeyIcon = masterKeyIcon;
    this.navigateText = navigateText;
    this.versionText = versionText;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * attachToRoot works as in LayoutInflater: with true the inflated view is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and creates no new views.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login, the layout id passed
    // alongside it.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
