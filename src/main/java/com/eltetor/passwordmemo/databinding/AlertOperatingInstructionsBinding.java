/*
 * Binds the alert_operating_instructions layout, a ScrollView root that holds one TextView for the
 * message. inflate creates the layout and passes it to bind. bind finds the TextView or throws a
 * NullPointerException with its resource name.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class AlertOperatingInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView operationInstructionMessage;

  private AlertOperatingInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView operationInstructionMessage) {
    this.rootView = rootView;
    this.operationInstructionMessage = operationInstructionMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; if attachToParent is true, it is added to parent
    // next, so parent cannot be null then.
    View root = inflater.inflate(R.layout.alert_operating_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertOperatingInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view; a missing id exits the labelled block straight to the exception.
      id = R.id.operation_instruction_message;
      TextView operationInstructionMessage = ViewBindings.findChildViewById(rootView, id);
      if (operationInstructionMessage == null) {
        break missingId;
      }

      // Casts the root to ScrollView, which throws if the layout's outer view has another type.
      return new AlertOperatingInstructionsBinding((ScrollView) rootView,
          operationInstructionMessage);
    }
    // Builds a readable name from the numeric id before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
