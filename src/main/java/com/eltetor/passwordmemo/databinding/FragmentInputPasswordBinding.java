/*
 * Declares the data-binding contract for the password input form in fragment_input_password. It
 * holds fourteen views: the ScrollView root, five EditTexts for title, account, password, url and
 * memo, the generate Button, a group Spinner, label TextViews and an ad FrameLayout. It also holds
 * one bindable InputPasswordFragment variable, which the subclass uses as the source and target of
 * the form's data. The inflate and bind overloads all delegate to ViewDataBinding with this layout
 * id. The forms that take no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.ui.fragment.InputPasswordFragment;

public abstract class FragmentInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountView;

  @NonNull
  public final FrameLayout adViewFrameInput;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editMemo;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final TextView groupView;

  @NonNull
  public final ScrollView inputPasswordView;

  @NonNull
  public final TextView passwordView;

  @NonNull
  public final Spinner selectGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView urlView;

  /**
   * Set through the subclass's setFragment and read back unchanged by getFragment; it stays null
   * until a fragment is bound, and while null the form shows empty fields.
   */
  @Bindable
  protected InputPasswordFragment mFragment;

  /**
   * Views arrive in the order of this parameter list, which the subclass fills from differently
   * numbered slots; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountView, FrameLayout adViewFrameInput, EditText editAccount, EditText editMemo,
      EditText editPassword, EditText editTitle, EditText editUrl, Button generateButton,
      TextView groupView, ScrollView inputPasswordView, TextView passwordView, Spinner selectGroup,
      TextView titleView, TextView urlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.adViewFrameInput = adViewFrameInput;
    this.editAccount = editAccount;
    this.editMemo = editMemo;
    this.editPassword = editPassword;
    this.editTitle = editTitle;
    this.editUrl = editUrl;
    this.generateButton = generateButton;
    this.groupView = groupView;
    this.inputPasswordView = inputPasswordView;
    this.passwordView = passwordView;
    this.selectGroup = selectGroup;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  public abstract void setFragment(@Nullable InputPasswordFragment fragment);

  @Nullable
  public InputPasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached binding; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, null, false, component);
  }

  public static FragmentInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_input_password, the layout id used for
    // the lookup.
    return (FragmentInputPasswordBinding)bind(component, view, R.layout.fragment_input_password);
  }
}
