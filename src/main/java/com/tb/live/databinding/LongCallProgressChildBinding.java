/*
 * Wraps the long_call_progress_child layout, a ConstraintLayout root holding one image view and
 * two text views, in typed fields. An instance comes either from inflate, which builds the view
 * tree and then hands it to bind, or from bind on a tree the caller already has. bind resolves
 * every child before constructing, so later field access needs no lookups or null checks.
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

import com.tb.live.R;

public final class LongCallProgressChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatTextView tvBounds;

  @NonNull
  public final AppCompatTextView tvTime;

  private LongCallProgressChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProgress, @NonNull AppCompatTextView tvBounds,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvBounds = tvBounds;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongCallProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongCallProgressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent to build the root's layout
    // params while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.long_call_progress_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongCallProgressChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the id of the first missing view. For
    // example, if ivProgress exists but tvBounds does not, the message names tvBounds and tvTime
    // is never searched.
    missingId: {
      id = R.id.ivProgress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tvBounds;
      AppCompatTextView tvBounds = ViewBindings.findChildViewById(rootView, id);
      if (tvBounds == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LongCallProgressChildBinding((ConstraintLayout) rootView, ivProgress, tvBounds,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
