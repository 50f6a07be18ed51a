/*
 * Gives typed access to the views of the license layout. inflate builds the view tree and hands it
 * to bind, which finds the required EditText and returns a holder whose root also serves as
 * licenseView. When that view is missing, bind throws instead of returning a partial holder.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText License;

  @NonNull
  public final LinearLayout licenseView;

  private FragmentLicenseBinding(@NonNull LinearLayout rootView, @NonNull EditText License,
      @NonNull LinearLayout licenseView) {
    this.rootView = rootView;
    this.License = License;
    this.licenseView = licenseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so attachToParent true with
    // a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.License;
      EditText License = ViewBindings.findChildViewById(rootView, id);
      if (License == null) {
        break missingId;
      }

      // The root itself is licenseView, so a root that is not a LinearLayout fails here with a
      // ClassCastException, not through the missing-ID path.
      LinearLayout licenseView = (LinearLayout) rootView;

      return new FragmentLicenseBinding((LinearLayout) rootView, License, licenseView);
    }
    // Turns the numeric ID into its resource name so the message names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
