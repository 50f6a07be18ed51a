/*
 * Binds a drawer group row layout. bind looks up the icon and then the title under the root, and
 * reuses the root itself as rowDrawerGroup. The lookup order decides which ID is reported when
 * both views are missing. inflate always hands its freshly inflated root to bind.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class RowDrawerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerImageIcon;

  @NonNull
  public final TextView drawerTitle;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout rowDrawerGroup;

  private RowDrawerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerImageIcon, @NonNull TextView drawerTitle,
      @NonNull LinearLayout rowDrawerGroup) {
    this.rootView = rootView;
    this.drawerImageIcon = drawerImageIcon;
    this.drawerTitle = drawerTitle;
    this.rowDrawerGroup = rowDrawerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.row_drawer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrawerGroupBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, id stays at R.id.drawer_image_icon and the title is never searched
    // for.
    missingId: {
      id = R.id.drawer_image_icon;
      ImageView drawerImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerImageIcon == null) {
        break missingId;
      }

      id = R.id.drawer_title;
      TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      // No lookup is made: the row is the root, so the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rowDrawerGroup = (LinearLayout) rootView;

      return new RowDrawerGroupBinding((LinearLayout) rootView, drawerImageIcon, drawerTitle,
          rowDrawerGroup);
    }
    // Reports only the first missing view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
