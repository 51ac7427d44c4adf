/*
 * Binds the layout_level layout to a typed holder so callers reach its root ConstraintLayout and
 * nine ImageViews without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource, optionally attaches it, and hands it to bind. bind looks up each required child
 * by id in a fixed order and constructs the binding only if every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. All fields are final, so a binding never changes
 * after construction.
 */
package com.syrilix.plane.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrilix.plane.train.R;

public final class LayoutLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDoubleLevel1;

  @NonNull
  public final ImageView mDoubleLevel2;

  @NonNull
  public final ImageView mDoubleLevel3;

  @NonNull
  public final ImageView mDoubleLevel4;

  @NonNull
  public final ImageView mDoubleLevel5;

  @NonNull
  public final ImageView mDoubleLevel6;

  @NonNull
  public final ImageView mDoubleLevel7;

  @NonNull
  public final ImageView mDoubleLevel8;

  @NonNull
  public final ImageView mDoubleLevelNumberIcon1;

  /**
   * Private so instances come only from bind, after every field has been found non-null.
   */
  private LayoutLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mDoubleLevel1,
      @NonNull ImageView mDoubleLevel2, @NonNull ImageView mDoubleLevel3,
      @NonNull ImageView mDoubleLevel4, @NonNull ImageView mDoubleLevel5,
      @NonNull ImageView mDoubleLevel6, @NonNull ImageView mDoubleLevel7,
      @NonNull ImageView mDoubleLevel8, @NonNull ImageView mDoubleLevelNumberIcon1) {
    this.rootView = rootView;
    this.mDoubleLevel1 = mDoubleLevel1;
    this.mDoubleLevel2 = mDoubleLevel2;
    this.mDoubleLevel3 = mDoubleLevel3;
    this.mDoubleLevel4 = mDoubleLevel4;
    this.mDoubleLevel5 = mDoubleLevel5;
    this.mDoubleLevel6 = mDoubleLevel6;
    this.mDoubleLevel7 = mDoubleLevel7;
    this.mDoubleLevel8 = mDoubleLevel8;
    this.mDoubleLevelNumberIcon1 = mDoubleLevelNumberIcon1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-built layout params and stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, since
    // attachToRoot is always false here. When attachToParent is true the root is added explicitly
    // below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw, with id still holding the id
    // that failed; reaching the end of the block returns instead. Lookups run in field order, so
    // if mDoubleLevel3 and mDoubleLevel7 are both absent, only mDoubleLevel3 is reported.
    missingId: {
      id = R.id.mDoubleLevel1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent or rootView is not a ViewGroup.
      ImageView mDoubleLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel1 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel2;
      ImageView mDoubleLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel2 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel3;
      ImageView mDoubleLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel3 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel4;
      ImageView mDoubleLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel4 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel5;
      ImageView mDoubleLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel5 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel6;
      ImageView mDoubleLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel6 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel7;
      ImageView mDoubleLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel7 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevel8;
      ImageView mDoubleLevel8 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevel8 == null) {
        break missingId;
      }

      id = R.id.mDoubleLevelNumberIcon1;
      ImageView mDoubleLevelNumberIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleLevelNumberIcon1 == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every field of the new binding is non-null as its
      // annotation states.
      return new LayoutLevelBinding((ConstraintLayout) rootView, mDoubleLevel1, mDoubleLevel2,
          mDoubleLevel3, mDoubleLevel4, mDoubleLevel5, mDoubleLevel6, mDoubleLevel7, mDoubleLevel8,
          mDoubleLevelNumberIcon1);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
