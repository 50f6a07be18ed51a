/*
 * Wraps the inflated app_bar_password_memo_drawer layout, whose root is a CoordinatorLayout, and
 * exposes its Toolbar as a public field. The inflate overloads inflate the view detached,
 * optionally add it to the parent, and then hand it to bind. bind finds the toolbar by id and
 * fails with a NullPointerException naming the id when the toolbar is absent.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

/**
 * A view binding class for the {@link R.layout#app_bar_password_memo_drawer} layout file
 *
 * Provides stable, type-safe access to views.
 */
public final class AppBarPasswordMemoDrawerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarPasswordMemoDrawerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means the returned view is the layout root itself,
        // which bind expects; parent only contributes layout params.
        View root = inflater.inflate(R.layout.app_bar_password_memo_drawer, parent, false);
        // With attachToParent true and a null parent, this call throws, so callers asking for
        // attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarPasswordMemoDrawerBinding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the required view is missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout, otherwise
            // ClassCastException.
            return new AppBarPasswordMemoDrawerBinding((CoordinatorLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
