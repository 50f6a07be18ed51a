/*
 * Declares the data-binding type for the footer row layout and exposes its LinearLayout. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those do the work through ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.row_footer.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.R;

public abstract class RowFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowFooter;

  protected RowFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rowFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFooter = rowFooter;
  }

  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFooterBinding>inflateInternal(inflater, R.layout.row_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<RowFooterBinding>inflateInternal(inflater, R.layout.row_footer, null, false, component);
  }

  @NonNull
  public static RowFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the concrete binding by the layout ID. The cast assumes view is the
    // root of a row_footer layout.
    return (RowFooterBinding)bind(component, view, R.layout.row_footer);
  }
}
