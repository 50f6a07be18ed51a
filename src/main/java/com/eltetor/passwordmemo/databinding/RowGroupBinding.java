/*
 * Declares the data-binding type for a group row. It exposes the folder icon, an editable name
 * field, a rearrange button and the row layout, and holds a bindable GroupEntity variable. Setting
 * the variable is left to the subclass, which stores the entity, marks it dirty and schedules a
 * rebind. The getter only reads the stored value. Instances come from the inflate and bind
 * overloads; those without a component pass DataBindingUtil's default one on to the deprecated
 * variants.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.R;
import com.eltetor.passwordmemo.data.GroupEntity;
import com.eltetor.passwordmemo.ui.DisableNoFocusEditText;

public abstract class RowGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton folderIcon;

  @NonNull
  public final DisableNoFocusEditText groupName;

  @NonNull
  public final ImageButton groupRearrangeButton;

  @NonNull
  public final LinearLayout rowGroupLayout;

  /**
   * In RowGroupBindingImpl, setGroupEntity writes this field and the text listener reads it back.
   * A null value is allowed and gives the name field null text on the next rebind.
   */
  @Bindable
  protected GroupEntity mGroupEntity;

  protected RowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton folderIcon, DisableNoFocusEditText groupName,
        ImageButton groupRearrangeButton, LinearLayout rowGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIcon = folderIcon;
    this.groupName = groupName;
    this.groupRearrangeButton = groupRearrangeButton;
    this.rowGroupLayout = rowGroupLayout;
  }

  /**
   * RowGroupBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind, so the views
   * change on the next binding pass rather than in this call.
   */
  public abstract void setGroupEntity(@Nullable GroupEntity groupEntity);

  @Nullable
  public GroupEntity getGroupEntity() {
    // Returns whatever was last set, which may be null.
    return mGroupEntity;
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGroupBinding>inflateInternal(inflater, R.layout.row_group, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, since a null parent and false are passed.
    return ViewDataBinding.<RowGroupBinding>inflateInternal(inflater, R.layout.row_group, null, false, component);
  }

  @NonNull
  public static RowGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_group layout.
    return (RowGroupBinding)bind(component, view, R.layout.row_group);
  }
}
