/*
 * Connects the include_user_has_insufficient layout to typed references for the clChild container
 * and four text views: tvDuration, tvSure, tvUserInsufficient and tvVideoDuration. inflate builds
 * the tree and calls bind, which resolves all five children beneath the ConstraintLayout root
 * before constructing the binding. A returned instance therefore always holds every child.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class IncludeUserHasInsufficientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvUserInsufficient;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  /**
   * Private, so instances come only from bind, which has checked each argument against null.
   */
  private IncludeUserHasInsufficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChild, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvUserInsufficient,
      @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.tvDuration = tvDuration;
    this.tvSure = tvSure;
    this.tvUserInsufficient = tvUserInsufficient;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserHasInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserHasInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation, but returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.include_user_has_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserHasInsufficientBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order. With tvSure and tvVideoDuration both missing, the
    // break happens at tvSure and id keeps R.id.tvSure; tvUserInsufficient and tvVideoDuration are
    // never searched.
    missingId: {
      id = R.id.clChild;
      ConstraintLayout clChild = ViewBindings.findChildViewById(rootView, id);
      if (clChild == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUserInsufficient;
      AppCompatTextView tvUserInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInsufficient == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      return new IncludeUserHasInsufficientBinding((ConstraintLayout) rootView, clChild,
          tvDuration, tvSure, tvUserInsufficient, tvVideoDuration);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
