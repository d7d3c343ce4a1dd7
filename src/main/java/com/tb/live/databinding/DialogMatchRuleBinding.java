/*
 * Inflates the dialog_match_rule layout and exposes its ConstraintLayout root and seven child
 * views as non-null public fields. Both inflate overloads end in bind, which looks up each child
 * by id. Only when all seven are found does bind call the private constructor; otherwise it
 * throws, naming the first missing id. The fields never change after construction, so each binding
 * belongs to one inflated view tree.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tb.live.R;

public final class DialogMatchRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView diamondDescr;

  @NonNull
  public final AppCompatImageView ivDia;

  @NonNull
  public final AppCompatImageView ivMatch;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView startMatchBtn;

  @NonNull
  public final AppCompatTextView tvMatch;

  private DialogMatchRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView diamondDescr,
      @NonNull AppCompatImageView ivDia, @NonNull AppCompatImageView ivMatch,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView startMatchBtn,
      @NonNull AppCompatTextView tvMatch) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.diamondDescr = diamondDescr;
    this.ivDia = ivDia;
    this.ivMatch = ivMatch;
    this.lottieView = lottieView;
    this.startMatchBtn = startMatchBtn;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Here the parent only supplies layout
    // params, and inflate then returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.dialog_match_rule, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // The lookups run in a fixed order and the first null one breaks out with id still holding its
    // value. If ivDia and tvMatch were both absent, only ivDia would be reported.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.diamondDescr;
      AppCompatTextView diamondDescr = ViewBindings.findChildViewById(rootView, id);
      if (diamondDescr == null) {
        break missingId;
      }

      id = R.id.ivDia;
      AppCompatImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      AppCompatImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.startMatchBtn;
      AppCompatTextView startMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (startMatchBtn == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a root of another type
      // throws ClassCastException here, only after all seven lookups have succeeded.
      return new DialogMatchRuleBinding((ConstraintLayout) rootView, closeBtn, diamondDescr, ivDia,
          ivMatch, lottieView, startMatchBtn, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
