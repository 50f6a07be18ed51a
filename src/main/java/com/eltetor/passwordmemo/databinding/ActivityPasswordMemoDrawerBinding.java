/*
 * Holds typed references to the views of the activity_password_memo_drawer layout, whose root is a
 * DrawerLayout. inflate builds that layout and passes its root to bind. bind looks up each
 * required child by id and wraps the app bar and nav header includes in their own binding objects.
 * It then either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.eltetor.passwordmemo.R;

public final class ActivityPasswordMemoDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarPasswordMemoDrawerBinding appBarPasswordMemoDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView groupListViewInsideNav;

  @NonNull
  public final NavHeaderPasswordMemoDrawerBinding navHeader;

  @NonNull
  public final NavigationView navView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPasswordMemoDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarPasswordMemoDrawerBinding appBarPasswordMemoDrawer,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView groupListViewInsideNav,
      @NonNull NavHeaderPasswordMemoDrawerBinding navHeader, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarPasswordMemoDrawer = appBarPasswordMemoDrawer;
    this.drawerLayout = drawerLayout;
    this.groupListViewInsideNav = groupListViewInsideNav;
    this.navHeader = navHeader;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate step always runs with attach set to false, and attaching is done by hand
    // afterwards. When attachToParent is true, parent is dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.activity_password_memo_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordMemoDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing
    // resource id, which the throw below reports.
    missingId: {
      id = R.id.app_bar_password_memo_drawer;
      View appBarPasswordMemoDrawer = ViewBindings.findChildViewById(rootView, id);
      if (appBarPasswordMemoDrawer == null) {
        break missingId;
      }
      AppBarPasswordMemoDrawerBinding binding_appBarPasswordMemoDrawer = AppBarPasswordMemoDrawerBinding.bind(appBarPasswordMemoDrawer);

      // The root itself is the drawer, so drawerLayout and rootView refer to the same object. The
      // cast throws ClassCastException if the layout root is some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.group_list_view_inside_nav;
      ListView groupListViewInsideNav = ViewBindings.findChildViewById(rootView, id);
      if (groupListViewInsideNav == null) {
        break missingId;
      }

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderPasswordMemoDrawerBinding binding_navHeader = NavHeaderPasswordMemoDrawerBinding.bind(navHeader);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityPasswordMemoDrawerBinding((DrawerLayout) rootView, binding_appBarPasswordMemoDrawer,
          drawerLayout, groupListViewInsideNav, binding_navHeader, navView);
    }
    // getResourceName turns the numeric id into its named form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
