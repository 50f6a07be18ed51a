/*
 * Declares the data-binding contract for the group list screen: four views from
 * fragment_group_list (the ad frame, the add button, the root ConstraintLayout and the
 * RecyclerView) plus one bindable GroupListViewModel variable. The subclass supplies the setter
 * and the binding behaviour. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroupFrame;

  @NonNull
  public final FloatingActionButton groupFab;

  @NonNull
  public final ConstraintLayout groupListFragmentView;

  @NonNull
  public final RecyclerView groupListView;

  /**
   * Written by the subclass's setGroupListViewModel and returned as is by the getter, so it is
   * null until a model is set.
   */
  @Bindable
  protected GroupListViewModel mGroupListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroupFrame, FloatingActionButton groupFab,
      ConstraintLayout groupListFragmentView, RecyclerView groupListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroupFrame = adViewGroupFrame;
    this.groupFab = groupFab;
    this.groupListFragmentView = groupListFragmentView;
    this.groupListView = groupListView;
  }

  public abstract void setGroupListViewModel(@Nullable GroupListViewModel groupListViewModel);

  @Nullable
  public GroupListViewModel getGroupListViewModel() {
    return mGroupListViewModel;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the view is added to root and root must
    // be non-null.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned binding's root view is detached.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  public static FragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_group_list, which is the layout id
    // passed for the lookup.
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
