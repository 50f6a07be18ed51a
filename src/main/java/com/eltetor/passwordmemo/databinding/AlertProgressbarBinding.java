/*
 * Wraps the inflated alert_progressbar layout, whose root is a ConstraintLayout, and exposes its
 * horizontal ProgressBar as a public field. Both inflate overloads lead into bind, which looks the
 * child up by id and builds the instance through the private constructor. Callers reach the root
 * through getRoot. The view is always inflated detached first, and is attached afterwards only
 * when the caller asks.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

/**
 * A view binding class for the {@link R.layout#alert_progressbar} layout file
 *
 * Provides stable, type-safe access to views.
 */
public final class AlertProgressbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBarHorizontal;

    private AlertProgressbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBarHorizontal) {
        this.rootView = rootView;
        this.progressBarHorizontal = progressBarHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only supplies layout params, since attachment happens separately
        // below; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.alert_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind casts the root to ConstraintLayout, so the layout's root element has to be one.
        return bind(root);
    }

    @NonNull
    public static AlertProgressbarBinding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the required view is missing.
        int id;
        missingId: {
            id = R.id.progress_bar_horizontal;
            ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHorizontal == null) {
                break missingId;
            }

            return new AlertProgressbarBinding((ConstraintLayout) rootView, progressBarHorizontal);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
