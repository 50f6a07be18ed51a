/*
 * Declares the data-binding type for a password row. It exposes title, memo and date text views,
 * two image buttons and the row layout, and holds a bindable PasswordEntity variable.
 * RowPasswordBindingImpl supplies the setter, marks the change dirty and fills the text views when
 * bindings run. The inflate and bind overloads without a component pass DataBindingUtil's default
 * one to the deprecated variants, which look up the layout by R.layout.row_password.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.data.PasswordEntity;

public abstract class RowPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView memoView;

  @NonNull
  public final ImageButton rearrangeButton;

  @NonNull
  public final ImageButton roundKeyIcon;

  @NonNull
  public final LinearLayout rowLinearLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Written by setPasswordEntity in RowPasswordBindingImpl and read during executeBindings. A null
   * value clears the three texts on the next pass.
   */
  @Bindable
  protected PasswordEntity mPasswordEntity;

  protected RowPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateView, TextView memoView, ImageButton rearrangeButton, ImageButton roundKeyIcon,
        LinearLayout rowLinearLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.memoView = memoView;
    this.rearrangeButton = rearrangeButton;
    this.roundKeyIcon = roundKeyIcon;
    this.rowLinearLayout = rowLinearLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations store the entity and schedule a rebind, so the texts change on the next
   * binding pass rather than in this call.
   */
  public abstract void setPasswordEntity(@Nullable PasswordEntity passwordEntity);

  @Nullable
  public PasswordEntity getPasswordEntity() {
    // Returns the last value set, which may be null.
    return mPasswordEntity;
  }

  @NonNull
  public static RowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPasswordBinding>inflateInternal(inflater, R.layout.row_password, root, attachToRoot, component);
  }

  @NonNull
  public static RowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached.
    return ViewDataBinding.<RowPasswordBinding>inflateInternal(inflater, R.layout.row_password, null, false, component);
  }

  @NonNull
  public static RowPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_password layout.
    return (RowPasswordBinding)bind(component, view, R.layout.row_password);
  }
}
