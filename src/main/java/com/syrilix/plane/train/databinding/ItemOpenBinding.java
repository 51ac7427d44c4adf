/*
 * Inflates item_open, whose ConstraintLayout root holds one required ImageView, mOpenItemImg, and
 * keeps it in a final field; both inflate overloads delegate to bind, which performs the lookup.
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

public final class ItemOpenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView mOpenItemImg;

    private ItemOpenBinding(final ConstraintLayout rootView, final ImageView mOpenItemImg) {
        this.rootView = rootView;
        this.mOpenItemImg = mOpenItemImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemOpenBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static ItemOpenBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing parent with attachToParent false lets the root take its layout params from
        // parent while leaving it unattached, for containers that add the view themselves.
        final View root = inflater.inflate(R.layout.item_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOpenBinding bind(final View rootView) {
        final int id = R.id.mOpenItemImg;
        final ImageView mOpenItemImg = ViewBindings.findChildViewById(rootView, id);
        // A null result means the layout has no mOpenItemImg under this root; the
        // NullPointerException carries that ID's resource name instead of a bare number.
        if (mOpenItemImg == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemOpenBinding((ConstraintLayout) rootView, mOpenItemImg);
    }
}
