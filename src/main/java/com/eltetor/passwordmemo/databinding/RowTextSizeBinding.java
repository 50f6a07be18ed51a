/*
 * Binds a text-size row layout. bind finds its single TextView under the root and fails with a
 * NullPointerException naming the missing resource ID. The inflate overloads inflate detached,
 * optionally attach the root to the parent, and then pass it to bind.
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

import com.eltetor.passwordmemo.R;

public final class RowTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectTextSizeView;

  private RowTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectTextSizeView) {
    this.rootView = rootView;
    this.selectTextSizeView = selectTextSizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception after the block can name the missing view.
    missingId: {
      id = R.id.select_text_size_view;
      TextView selectTextSizeView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextSizeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RowTextSizeBinding((LinearLayout) rootView, selectTextSizeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
