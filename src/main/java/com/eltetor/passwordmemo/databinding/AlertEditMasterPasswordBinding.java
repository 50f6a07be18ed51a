/*
 * Binds the alert_edit_master_password layout, a LinearLayout root with two TextInputEditText
 * fields, their two TextInputLayout wrappers and a TextView. inflate creates the view tree and
 * hands its root to bind. bind checks each id in turn and builds the binding only once all five
 * are found. The first lookup that fails aborts with a NullPointerException carrying that view's
 * resource name.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetor.passwordmemo.R;

public final class AlertEditMasterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of the two password edit fields. Each edit field is kept alongside the
   * TextInputLayout that wraps it, exposed separately below.
   */
  @NonNull
  public final TextInputEditText editNewMasterPassword;

  @NonNull
  public final TextInputEditText editNewMasterPassword2;

  @NonNull
  public final TextView inputNavigateText;

  @NonNull
  public final TextInputLayout layoutNewMasterPassword;

  @NonNull
  public final TextInputLayout layoutNewMasterPassword2;

  /**
   * Callers cannot construct this directly; bind is the only path, which guarantees no field is
   * null.
   */
  private AlertEditMasterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editNewMasterPassword,
      @NonNull TextInputEditText editNewMasterPassword2, @NonNull TextView inputNavigateText,
      @NonNull TextInputLayout layoutNewMasterPassword,
      @NonNull TextInputLayout layoutNewMasterPassword2) {
    this.rootView = rootView;
    this.editNewMasterPassword = editNewMasterPassword;
    this.editNewMasterPassword2 = editNewMasterPassword2;
    this.inputNavigateText = inputNavigateText;
    this.layoutNewMasterPassword = layoutNewMasterPassword;
    this.layoutNewMasterPassword2 = layoutNewMasterPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEditMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; a caller passing attachToParent true must give a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_edit_master_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEditMasterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If two ids were both missing, only the
    // first checked would appear in the exception.
    missingId: {
      id = R.id.edit_new_master_password;
      TextInputEditText editNewMasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewMasterPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_master_password2;
      TextInputEditText editNewMasterPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editNewMasterPassword2 == null) {
        break missingId;
      }

      id = R.id.input_navigate_text;
      TextView inputNavigateText = ViewBindings.findChildViewById(rootView, id);
      if (inputNavigateText == null) {
        break missingId;
      }

      // The wrapper layouts are looked up separately from the edit fields they contain, so a
      // layout that keeps the edit ids but drops a wrapper id still fails here.
      id = R.id.layout_new_master_password;
      TextInputLayout layoutNewMasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMasterPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_master_password2;
      TextInputLayout layoutNewMasterPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMasterPassword2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new AlertEditMasterPasswordBinding((LinearLayout) rootView, editNewMasterPassword,
          editNewMasterPassword2, inputNavigateText, layoutNewMasterPassword,
          layoutNewMasterPassword2);
    }
    // Converts the remembered id into its resource name; this needs the id to exist in the
    // resources, which holds for any R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
