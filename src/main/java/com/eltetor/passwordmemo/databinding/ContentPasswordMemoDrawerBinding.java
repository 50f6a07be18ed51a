/*
 * Wraps the inflated content_password_memo_drawer layout, whose root is a ConstraintLayout, and
 * exposes the FragmentContainerView that hosts the app's fragments. The inflate overloads inflate
 * the view detached, optionally attach it, and pass it to bind. bind looks the container up by id
 * and either returns a new instance or throws with the resource name of the missing id.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

/**
 * A view binding class for the {@link R.layout#content_password_memo_drawer} layout file
 *
 * Provides stable, type-safe access to views.
 */
public final class ContentPasswordMemoDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView passwordmemoFragmentContainer;

    private ContentPasswordMemoDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView passwordmemoFragmentContainer) {
        this.rootView = rootView;
        this.passwordmemoFragmentContainer = passwordmemoFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPasswordMemoDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind receives the
        // ConstraintLayout itself rather than the parent.
        View root = inflater.inflate(R.layout.content_password_memo_drawer, parent, false);
        // Attachment is a separate step, so parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPasswordMemoDrawerBinding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the required view is missing.
        int id;
        missingId: {
            id = R.id.passwordmemo_fragment_container;
            // findChildViewById searches below rootView, so the container must be a descendant of
            // the root, not the root itself.
            FragmentContainerView passwordmemoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordmemoFragmentContainer == null) {
                break missingId;
            }

            return new ContentPasswordMemoDrawerBinding((ConstraintLayout) rootView, passwordmemoFragmentContainer);
        }
        // Only reached through break missingId, when id still holds the container's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
