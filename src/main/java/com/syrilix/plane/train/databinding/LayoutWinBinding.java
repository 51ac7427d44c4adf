/*
 * Binds the layout_win layout to a typed holder for its root ConstraintLayout and fifteen child
 * views: fourteen ImageViews plus one plain View. inflate builds the tree from the layout
 * resource, optionally attaches it, and delegates to bind. bind finds each child by id in a fixed
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. The fields are final and public, so callers read views directly but cannot replace them.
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

public final class LayoutWinBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so bind requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDoubleWinLayout;

  @NonNull
  public final ImageView mDoubleWinMenuBtn;

  @NonNull
  public final ImageView mDoubleWinNextBtn;

  /**
   * Typed as View rather than ImageView, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View mDoubleWinNullBtn;

  @NonNull
  public final ImageView mDoubleWinRestartBtn;

  @NonNull
  public final ImageView mWinNum1;

  @NonNull
  public final ImageView mWinNum2;

  @NonNull
  public final ImageView mWinNum3;

  @NonNull
  public final ImageView mWinNum4;

  @NonNull
  public final ImageView mWinPoint;

  @NonNull
  public final ImageView mWinc;

  @NonNull
  public final ImageView mWine;

  @NonNull
  public final ImageView mWino;

  @NonNull
  public final ImageView mWinr;

  @NonNull
  public final ImageView mWins;

  /**
   * Reached only from bind after all fifteen lookups returned non-null views. The parameter order
   * must match the argument order of the call at the end of bind.
   */
  private LayoutWinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mDoubleWinLayout,
      @NonNull ImageView mDoubleWinMenuBtn, @NonNull ImageView mDoubleWinNextBtn,
      @NonNull View mDoubleWinNullBtn, @NonNull ImageView mDoubleWinRestartBtn,
      @NonNull ImageView mWinNum1, @NonNull ImageView mWinNum2, @NonNull ImageView mWinNum3,
      @NonNull ImageView mWinNum4, @NonNull ImageView mWinPoint, @NonNull ImageView mWinc,
      @NonNull ImageView mWine, @NonNull ImageView mWino, @NonNull ImageView mWinr,
      @NonNull ImageView mWins) {
    this.rootView = rootView;
    this.mDoubleWinLayout = mDoubleWinLayout;
    this.mDoubleWinMenuBtn = mDoubleWinMenuBtn;
    this.mDoubleWinNextBtn = mDoubleWinNextBtn;
    this.mDoubleWinNullBtn = mDoubleWinNullBtn;
    this.mDoubleWinRestartBtn = mDoubleWinRestartBtn;
    this.mWinNum1 = mWinNum1;
    this.mWinNum2 = mWinNum2;
    this.mWinNum3 = mWinNum3;
    this.mWinNum4 = mWinNum4;
    this.mWinPoint = mWinPoint;
    this.mWinc = mWinc;
    this.mWine = mWine;
    this.mWino = mWino;
    this.mWinr = mWinr;
    this.mWins = mWins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-built layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added explicitly
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id at the failing resource. The
    // checks run top to bottom, so with mWinNum2 and mWins both missing, the error names mWinNum2.
    missingId: {
      id = R.id.mDoubleWinLayout;
      ImageView mDoubleWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleWinLayout == null) {
        break missingId;
      }

      id = R.id.mDoubleWinMenuBtn;
      ImageView mDoubleWinMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleWinMenuBtn == null) {
        break missingId;
      }

      id = R.id.mDoubleWinNextBtn;
      ImageView mDoubleWinNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleWinNextBtn == null) {
        break missingId;
      }

      id = R.id.mDoubleWinNullBtn;
      // The generic lookup is inferred as View here, so no ImageView type is required for this
      // child to pass the null check.
      View mDoubleWinNullBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleWinNullBtn == null) {
        break missingId;
      }

      id = R.id.mDoubleWinRestartBtn;
      ImageView mDoubleWinRestartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDoubleWinRestartBtn == null) {
        break missingId;
      }

      id = R.id.mWinNum1;
      ImageView mWinNum1 = ViewBindings.findChildViewById(rootView, id);
      if (mWinNum1 == null) {
        break missingId;
      }

      id = R.id.mWinNum2;
      ImageView mWinNum2 = ViewBindings.findChildViewById(rootView, id);
      if (mWinNum2 == null) {
        break missingId;
      }

      id = R.id.mWinNum3;
      ImageView mWinNum3 = ViewBindings.findChildViewById(rootView, id);
      if (mWinNum3 == null) {
        break missingId;
      }

      id = R.id.mWinNum4;
      ImageView mWinNum4 = ViewBindings.findChildViewById(rootView, id);
      if (mWinNum4 == null) {
        break missingId;
      }

      id = R.id.mWinPoint;
      ImageView mWinPoint = ViewBindings.findChildViewById(rootView, id);
      if (mWinPoint == null) {
        break missingId;
      }

      id = R.id.mWinc;
      ImageView mWinc = ViewBindings.findChildViewById(rootView, id);
      if (mWinc == null) {
        break missingId;
      }

      id = R.id.mWine;
      ImageView mWine = ViewBindings.findChildViewById(rootView, id);
      if (mWine == null) {
        break missingId;
      }

      id = R.id.mWino;
      ImageView mWino = ViewBindings.findChildViewById(rootView, id);
      if (mWino == null) {
        break missingId;
      }

      id = R.id.mWinr;
      ImageView mWinr = ViewBindings.findChildViewById(rootView, id);
      if (mWinr == null) {
        break missingId;
      }

      id = R.id.mWins;
      ImageView mWins = ViewBindings.findChildViewById(rootView, id);
      if (mWins == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because fourteen of them share the
      // ImageView type, a swapped pair would still compile but bind the wrong view to a field.
      return new LayoutWinBinding((ConstraintLayout) rootView, mDoubleWinLayout, mDoubleWinMenuBtn,
          mDoubleWinNextBtn, mDoubleWinNullBtn, mDoubleWinRestartBtn, mWinNum1, mWinNum2, mWinNum3,
          mWinNum4, mWinPoint, mWinc, mWine, mWino, mWinr, mWins);
    }
    // Only reached through a break. The resource name makes the message readable, and the failure
    // surfaces during bind rather than on later use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
