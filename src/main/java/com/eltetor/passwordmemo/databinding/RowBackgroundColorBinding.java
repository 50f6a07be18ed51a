/*
 * Binds a background colour row layout. bind finds the name TextView under the root and exposes
 * the root LinearLayout twice, as rootView and as backgroundColorRow. Both inflate overloads go
 * through bind. A missing name view ends in a NullPointerException carrying its resource name.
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

public final class RowBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backgroundColorName;

  /**
   * Holds the same object as rootView, cast from the bound root, so any change made through either
   * field shows in both.
   */
  @NonNull
  public final LinearLayout backgroundColorRow;

  private RowBackgroundColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backgroundColorName, @NonNull LinearLayout backgroundColorRow) {
    this.rootView = rootView;
    this.backgroundColorName = backgroundColorName;
    this.backgroundColorRow = backgroundColorRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and when attachToParent is
    // true it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched so the code after the block can name it. Only the name view
    // can be missing, because the row itself needs no lookup.
    missingId: {
      id = R.id.background_color_name;
      TextView backgroundColorName = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorName == null) {
        break missingId;
      }

      // The row is the root layout itself
      LinearLayout backgroundColorRow = (LinearLayout) rootView;

      // Both arguments are the same root, so the layout root must be a LinearLayout or this throws
      // ClassCastException.
      return new RowBackgroundColorBinding((LinearLayout) rootView, backgroundColorName,
          backgroundColorRow);
    }
    // Reached only after a break, with id still set to R.id.background_color_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
