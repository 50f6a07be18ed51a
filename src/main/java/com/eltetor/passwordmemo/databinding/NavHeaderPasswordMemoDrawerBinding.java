/*
 * Binds the navigation drawer header layout to typed fields. inflate loads the layout and passes
 * the root to bind. bind looks up the image, the title and the logout button by ID, and builds the
 * instance only when all three are found. Otherwise it throws a NullPointerException that names
 * the first view it could not find. The binding keeps nothing but view references, so calling bind
 * alone on an already inflated header works the same as inflate.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class NavHeaderPasswordMemoDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final TextView drawerTitle;

  @NonNull
  public final Button logoutButton;

  private NavHeaderPasswordMemoDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerImage, @NonNull TextView drawerTitle,
      @NonNull Button logoutButton) {
    this.rootView = rootView;
    this.drawerImage = drawerImage;
    this.drawerTitle = drawerTitle;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderPasswordMemoDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the header detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderPasswordMemoDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so both paths end in bind.
    View root = inflater.inflate(R.layout.nav_header_password_memo_drawer, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderPasswordMemoDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that is
    // missing. For example, a missing title leaves id at R.id.drawer_title, and the logout button
    // is never searched for.
    missingId: {
      id = R.id.drawer_image;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.drawer_title;
      TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new NavHeaderPasswordMemoDrawerBinding((LinearLayout) rootView, drawerImage,
          drawerTitle, logoutButton);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
