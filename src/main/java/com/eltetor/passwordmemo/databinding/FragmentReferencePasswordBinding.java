/*
 * Declares typed handles for the reference password layout: labels and edit fields for account,
 * group, memo, password and URL, plus the scroll root and an ad frame. It also holds a bindable
 * ReferencePasswordFragment that a subclass sets. The static methods either inflate
 * fragment_reference_password or bind an existing view, using DataBindingUtil's default component
 * when none is passed. All view fields are final and assigned once in the constructor.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.ui.fragment.ReferencePasswordFragment;

public abstract class FragmentReferencePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountRefView;

  @NonNull
  public final FrameLayout adViewFrameReference;

  @NonNull
  public final EditText editRefAccount;

  @NonNull
  public final EditText editRefGroup;

  @NonNull
  public final EditText editRefMemo;

  @NonNull
  public final TextInputEditText editRefPassword;

  @NonNull
  public final EditText editRefUrl;

  @NonNull
  public final TextView groupRefView;

  @NonNull
  public final TextInputLayout layoutEditRefPassword;

  @NonNull
  public final TextView passwordRefView;

  @NonNull
  public final ScrollView referencePasswordView;

  @NonNull
  public final TextView urlRefView;

  /**
   * The binding variable here is the fragment itself; getFragment returns whatever setFragment
   * last stored.
   */
  @Bindable
  protected ReferencePasswordFragment mFragment;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * mapped views in exactly this order.
   */
  protected FragmentReferencePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountRefView, FrameLayout adViewFrameReference,
      EditText editRefAccount, EditText editRefGroup, EditText editRefMemo,
      TextInputEditText editRefPassword, EditText editRefUrl, TextView groupRefView,
      TextInputLayout layoutEditRefPassword, TextView passwordRefView,
      ScrollView referencePasswordView, TextView urlRefView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRefView = accountRefView;
    this.adViewFrameReference = adViewFrameReference;
    this.editRefAccount = editRefAccount;
    this.editRefGroup = editRefGroup;
    this.editRefMemo = editRefMemo;
    this.editRefPassword = editRefPassword;
    this.editRefUrl = editRefUrl;
    this.groupRefView = groupRefView;
    this.layoutEditRefPassword = layoutEditRefPassword;
    this.passwordRefView = passwordRefView;
    this.referencePasswordView = referencePasswordView;
    this.urlRefView = urlRefView;
  }

  public abstract void setFragment(@Nullable ReferencePasswordFragment fragment);

  @Nullable
  public ReferencePasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentReferencePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates. With attachToRoot true the inflated root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferencePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferencePasswordBinding>inflateInternal(inflater, R.layout.fragment_reference_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferencePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferencePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentReferencePasswordBinding>inflateInternal(inflater, R.layout.fragment_reference_password, null, false, component);
  }

  public static FragmentReferencePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferencePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reference_password, the layout ID
    // handed to the base bind.
    return (FragmentReferencePasswordBinding)bind(component, view, R.layout.fragment_reference_password);
  }
}
