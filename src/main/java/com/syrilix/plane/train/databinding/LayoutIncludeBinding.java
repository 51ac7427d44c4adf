/*
 * Binds layout_include, whose ConstraintLayout root contains two required ImageViews,
 * mDoubleIncludeNullBtn and mDoubleIncludePlayBtn. Besides standalone inflation,
 * ActivityDoubleBinding.bind passes the view it finds under mDoubleLaunchInclude straight to bind,
 * so the lookups search only that subtree. mGineLaunchLayout is never looked up; it is the root
 * view itself.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrilix.plane.train.R;

public final class LayoutIncludeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView mDoubleIncludeNullBtn;
    public final ImageView mDoubleIncludePlayBtn;
    /**
     * Always the same object as rootView, so this field and getRoot() are interchangeable.
     */
    public final ConstraintLayout mGineLaunchLayout;

    private LayoutIncludeBinding(
        final ConstraintLayout rootView,
        final ImageView mDoubleIncludeNullBtn,
        final ImageView mDoubleIncludePlayBtn,
        final ConstraintLayout mGineLaunchLayout
    ) {
        this.rootView = rootView;
        this.mDoubleIncludeNullBtn = mDoubleIncludeNullBtn;
        this.mDoubleIncludePlayBtn = mDoubleIncludePlayBtn;
        this.mGineLaunchLayout = mGineLaunchLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutIncludeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static LayoutIncludeBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.layout_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutIncludeBinding bind(final View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Lookups stop at the first absent button. When mDoubleIncludeNullBtn is missing, the
            // exception names it and mDoubleIncludePlayBtn is not checked.
            id = R.id.mDoubleIncludeNullBtn;
            final ImageView mDoubleIncludeNullBtn = ViewBindings.findChildViewById(rootView, id);
            if (mDoubleIncludeNullBtn == null) {
                break missingId;
            }

            id = R.id.mDoubleIncludePlayBtn;
            final ImageView mDoubleIncludePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (mDoubleIncludePlayBtn == null) {
                break missingId;
            }

            // The root is taken as mGineLaunchLayout rather than searched for, so this step cannot
            // hit the missing-view path; a root of another type throws ClassCastException here.
            final ConstraintLayout mGineLaunchLayout = (ConstraintLayout) rootView;

            return new LayoutIncludeBinding((ConstraintLayout) rootView, mDoubleIncludeNullBtn,
                mDoubleIncludePlayBtn, mGineLaunchLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
