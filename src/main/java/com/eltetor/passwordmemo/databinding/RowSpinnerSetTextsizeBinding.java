/*
 * Binds a text-size spinner row layout. bind finds its single TextView under the root, and a
 * missing view ends in a NullPointerException naming its resource ID. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then go through bind.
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

public final class RowSpinnerSetTextsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectSpinnerSetTextsizeView;

  private RowSpinnerSetTextsizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectSpinnerSetTextsizeView) {
    this.rootView = rootView;
    this.selectSpinnerSetTextsizeView = selectSpinnerSetTextsizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerSetTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerSetTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.row_spinner_set_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerSetTextsizeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the searched ID so the code after the block can report it.
    missingId: {
      id = R.id.select_spinner_set_textsize_view;
      TextView selectSpinnerSetTextsizeView = ViewBindings.findChildViewById(rootView, id);
      if (selectSpinnerSetTextsizeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RowSpinnerSetTextsizeBinding((LinearLayout) rootView, selectSpinnerSetTextsizeView
          );
    }
    // Reached only when the text view is absent, with id still set to
    // R.id.select_spinner_set_textsize_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
