/*
 * Gives typed access to the alert_background_color layout, a FrameLayout root holding one
 * ListView. inflate creates the layout, optionally adds it to a parent, and defers to bind. bind
 * resolves the list by id or throws a NullPointerException naming the id.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class AlertBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView backgroundColorListView;

  private AlertBackgroundColorBinding(@NonNull FrameLayout rootView,
      @NonNull ListView backgroundColorListView) {
    this.rootView = rootView;
    this.backgroundColorListView = backgroundColorListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching lets parent supply layout params; attachment,
    // if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only required child; if it is absent, control leaves the block with this
      // id still set.
      id = R.id.background_color_list_view;
      ListView backgroundColorListView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorListView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and fails with ClassCastException
      // otherwise.
      return new AlertBackgroundColorBinding((FrameLayout) rootView, backgroundColorListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
