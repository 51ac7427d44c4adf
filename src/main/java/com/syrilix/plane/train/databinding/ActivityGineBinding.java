/*
 * Inflates activity_gine and exposes its single required child, a Guys view under mLayoutGine,
 * next to the ConstraintLayout root; both inflate overloads delegate to bind, which does the
 * lookup.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrilix.plane.train.R;
import com.syrilix.plane.train.columnist.been.Guys;

public final class ActivityGineBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guys mLayoutGine;

    private ActivityGineBinding(final ConstraintLayout rootView, final Guys mLayoutGine) {
        this.rootView = rootView;
        this.mLayoutGine = mLayoutGine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGineBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static ActivityGineBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated with attachToRoot false so that the inflated root, not the parent, reaches
        // bind. When attachToParent is true, the view is added afterwards, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.activity_gine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGineBinding bind(final View rootView) {
        final int id = R.id.mLayoutGine;
        final Guys mLayoutGine = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutGine == null) {
            // getResourceName turns the numeric ID into its package:id/name form, so the exception
            // names the view the layout lacks.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityGineBinding((ConstraintLayout) rootView, mLayoutGine);
    }
}
