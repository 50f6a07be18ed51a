/*
 * Declares typed view handles and a bindable PasswordListViewModel for the password list layout,
 * leaving setPasswordListViewModel to a subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_password_list. When no component
 * is given, DataBindingUtil's default is used, and the result is cast to this type. The view
 * fields are final and set once in the constructor.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel;

public abstract class FragmentPasswordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewFrame;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ConstraintLayout passwordListFragmentView;

  @NonNull
  public final RecyclerView passwordListView;

  /**
   * Held here so getPasswordListViewModel can return it; the subclass assigns it in
   * setPasswordListViewModel.
   */
  @Bindable
  protected PasswordListViewModel mPasswordListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewFrame, FloatingActionButton fab, RelativeLayout linearLayout,
      ConstraintLayout passwordListFragmentView, RecyclerView passwordListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewFrame = adViewFrame;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.passwordListFragmentView = passwordListFragmentView;
    this.passwordListView = passwordListView;
  }

  public abstract void setPasswordListViewModel(@Nullable PasswordListViewModel passwordListViewModel);

  @Nullable
  public PasswordListViewModel getPasswordListViewModel() {
    return mPasswordListViewModel;
  }

  @NonNull
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates, so both overloads inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordListBinding>inflateInternal(inflater, R.layout.fragment_password_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentPasswordListBinding>inflateInternal(inflater, R.layout.fragment_password_list, null, false, component);
  }

  public static FragmentPasswordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_password_list, the layout ID passed to
    // the base bind.
    return (FragmentPasswordListBinding)bind(component, view, R.layout.fragment_password_list);
  }
}
