/*
 * Inflates the activity_double layout and resolves six required children into public final fields:
 * an included sub-layout, two ImageViews, and three views of types DiseasePayment, AmateurDoing
 * and Expected. Both inflate overloads end in bind. bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first absent ID, so a returned binding never holds
 * a null field.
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
import com.syrilix.plane.train.film.business.DiseasePayment;
import com.syrilix.plane.train.film.business.Expected;
import com.syrilix.plane.train.letters.AmateurDoing;

public final class ActivityDoubleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds a nested LayoutIncludeBinding, so the included buttons are reached as
     * mDoubleLaunchInclude.mDoubleIncludePlayBtn and so on rather than as fields of this class.
     */
    public final LayoutIncludeBinding mDoubleLaunchInclude;
    public final ImageView mDoubleReturn;
    public final ImageView mDoubleSoundBtn;
    public final DiseasePayment mLayoutLevelSelect;
    public final AmateurDoing mLayoutOpen;
    public final Expected mLayoutWin;

    private ActivityDoubleBinding(
        final ConstraintLayout rootView,
        final LayoutIncludeBinding mDoubleLaunchInclude,
        final ImageView mDoubleReturn,
        final ImageView mDoubleSoundBtn,
        final DiseasePayment mLayoutLevelSelect,
        final AmateurDoing mLayoutOpen,
        final Expected mLayoutWin
    ) {
        this.rootView = rootView;
        this.mDoubleLaunchInclude = mDoubleLaunchInclude;
        this.mDoubleReturn = mDoubleReturn;
        this.mDoubleSoundBtn = mDoubleSoundBtn;
        this.mLayoutLevelSelect = mLayoutLevelSelect;
        this.mLayoutOpen = mLayoutOpen;
        this.mLayoutWin = mLayoutWin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDoubleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    public static ActivityDoubleBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the layout's own root for bind
        // rather than the parent; parent only supplies layout params. Attaching is done by hand
        // below, and with attachToParent true a null parent makes addView throw
        // NullPointerException.
        final View root = inflater.inflate(R.layout.activity_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDoubleBinding bind(final View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.mDoubleLaunchInclude;
            final View mDoubleLaunchInclude = ViewBindings.findChildViewById(rootView, id);
            if (mDoubleLaunchInclude == null) {
                break missingId;
            }
            // The include is bound before the other lookups run. A button missing inside it is
            // therefore reported by LayoutIncludeBinding.bind under that nested ID, and no later
            // view here is checked.
            final LayoutIncludeBinding binding_mDoubleLaunchInclude = LayoutIncludeBinding.bind(mDoubleLaunchInclude);

            id = R.id.mDoubleReturn;
            final ImageView mDoubleReturn = ViewBindings.findChildViewById(rootView, id);
            if (mDoubleReturn == null) {
                break missingId;
            }

            id = R.id.mDoubleSoundBtn;
            final ImageView mDoubleSoundBtn = ViewBindings.findChildViewById(rootView, id);
            if (mDoubleSoundBtn == null) {
                break missingId;
            }

            id = R.id.mLayoutLevelSelect;
            // These lookups throw ClassCastException if the layout declares a different view type
            // under these IDs.
            final DiseasePayment mLayoutLevelSelect = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutLevelSelect == null) {
                break missingId;
            }

            id = R.id.mLayoutOpen;
            final AmateurDoing mLayoutOpen = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutOpen == null) {
                break missingId;
            }

            id = R.id.mLayoutWin;
            final Expected mLayoutWin = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutWin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise bind throws
            // ClassCastException even when every child exists.
            return new ActivityDoubleBinding((ConstraintLayout) rootView, binding_mDoubleLaunchInclude,
                mDoubleReturn, mDoubleSoundBtn, mLayoutLevelSelect, mLayoutOpen, mLayoutWin);
        }
        // id still holds the ID of the lookup that broke out, so only the first missing view is
        // named. For example, if mDoubleReturn is absent, the message ends with its name in
        // package:id/mDoubleReturn form, and the four views after it are never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
