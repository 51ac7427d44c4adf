/*
 * Inflates layout_gine and binds three required children under a ConstraintLayout root: two
 * TextViews, mGineErrorTextView and mGineWaitTextView, and a DoggyRabbit view, mGineWeb. Both
 * inflate overloads route through bind. bind looks the views up in that order and throws
 * NullPointerException naming the first ID it cannot find, so no field of a returned binding is
 * null.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrilix.plane.train.R;
import com.syrilix.plane.train.sell.DoggyRabbit;

public final class LayoutGineBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView mGineErrorTextView;
    public final TextView mGineWaitTextView;
    public final DoggyRabbit mGineWeb;

    private LayoutGineBinding(
        final ConstraintLayout rootView,
        final TextView mGineErrorTextView,
        final TextView mGineWaitTextView,
        final DoggyRabbit mGineWeb
    ) {
        this.rootView = rootView;
        this.mGineErrorTextView = mGineErrorTextView;
        this.mGineWaitTextView = mGineWaitTextView;
        this.mGineWeb = mGineWeb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutGineBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static LayoutGineBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the layout's own root for bind. Attaching,
        // when requested, is done by addView on parent, which must then be non-null.
        final View root = inflater.inflate(R.layout.layout_gine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGineBinding bind(final View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.mGineErrorTextView;
            final TextView mGineErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (mGineErrorTextView == null) {
                break missingId;
            }

            id = R.id.mGineWaitTextView;
            final TextView mGineWaitTextView = ViewBindings.findChildViewById(rootView, id);
            if (mGineWaitTextView == null) {
                break missingId;
            }

            id = R.id.mGineWeb;
            // The lookup throws ClassCastException if mGineWeb is declared as another view type in
            // the layout.
            final DoggyRabbit mGineWeb = ViewBindings.findChildViewById(rootView, id);
            if (mGineWeb == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed; the cast still fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutGineBinding((ConstraintLayout) rootView, mGineErrorTextView, mGineWaitTextView,
                mGineWeb);
        }
        // id holds the last ID assigned before the break. For example, it is
        // R.id.mGineWaitTextView when the wait text is missing, and in that case mGineWeb is never
        // looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
