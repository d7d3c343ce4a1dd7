/*
 * Binds the views of the dialog_pay_call layout to typed fields. inflate builds the tree and
 * passes it to bind, or a caller can call bind directly on a tree inflated elsewhere. bind checks
 * eleven required children in a fixed order, starting with the Lottie animation view and ending
 * with the countdown text view. It stops at the first one that is missing and throws with that
 * view's resource name. Only a tree where every lookup succeeds produces a binding, so code
 * holding an instance can use every public field without null checks. The fields are final and are
 * never reassigned after construction.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

/**
 * ViewBinding implementation for {@code dialog_pay_call} layout.
 */
public final class DialogPayCallBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(). It is the view passed to bind, cast to
   * ConstraintLayout, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView answerBtn;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivMatchCall;

  @NonNull
  public final AppCompatImageView ivPaid;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView rejectBtn;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvWaitCountDown;

  private DialogPayCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView answerBtn, @NonNull ShapeableImageView avatar,
      @NonNull CardView cardView, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView ivMatchCall, @NonNull AppCompatImageView ivPaid,
      @NonNull LinearLayout llPrice, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView rejectBtn, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvWaitCountDown) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.avatar = avatar;
    this.cardView = cardView;
    this.clBg = clBg;
    this.ivMatchCall = ivMatchCall;
    this.ivPaid = ivPaid;
    this.llPrice = llPrice;
    this.name = name;
    this.rejectBtn = rejectBtn;
    this.tvPrice = tvPrice;
    this.tvWaitCountDown = tvWaitCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching. The addView below does the attaching, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. For
    // example, if answerBtn and avatar are found but cardView is not, id equals R.id.cardView at
    // the break. The resulting message then names cardView even if later views such as ivPaid are
    // also absent.
    missingId: {
      id = R.id.answerBtn;
      LottieAnimationView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivMatchCall;
      AppCompatImageView ivMatchCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchCall == null) {
        break missingId;
      }

      id = R.id.ivPaid;
      AppCompatImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      AppCompatImageView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWaitCountDown;
      AppCompatTextView tvWaitCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCountDown == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast of rootView is unchecked
      // here and throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPayCallBinding((ConstraintLayout) rootView, answerBtn, avatar, cardView,
          clBg, ivMatchCall, ivPaid, llPrice, name, rejectBtn, tvPrice, tvWaitCountDown);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    // The error is thrown as NullPointerException rather than returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
