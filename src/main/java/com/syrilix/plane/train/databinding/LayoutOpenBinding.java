/*
 * Binds the layout_open layout to a typed holder exposing its root ConstraintLayout and a single
 * RecyclerView. The inflate overloads build the tree and pass it to bind, which returns a binding
 * only when the RecyclerView is found and otherwise throws with that view's resource name.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrilix.plane.train.R;

public final class LayoutOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mOpenRecycler;

  private LayoutOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mOpenRecycler) {
    this.rootView = rootView;
    this.mOpenRecycler = mOpenRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // Even with a single lookup, the labelled block routes a null result to the throw, where id
    // names the missing RecyclerView.
    missingId: {
      id = R.id.mOpenRecycler;
      RecyclerView mOpenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mOpenRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutOpenBinding((ConstraintLayout) rootView, mOpenRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
