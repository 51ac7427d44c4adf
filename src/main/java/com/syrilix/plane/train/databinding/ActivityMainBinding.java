/*
 * Inflates activity_main and wraps its ConstraintLayout root; no child views are bound, so bind
 * only validates and casts the root.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrilix.plane.train.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityMainBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static ActivityMainBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(final View rootView) {
        // No child lookup runs, so this explicit check is the only guard against a null root. A
        // non-null view that is not a ConstraintLayout fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMainBinding((ConstraintLayout) rootView);
    }
}
