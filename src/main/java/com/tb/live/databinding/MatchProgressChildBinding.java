/*
 * Holds the views of the match_progress_child layout: two text views and a divider typed as plain
 * View, under a ConstraintLayout root. inflate builds the tree from the layout resource and passes
 * it to bind. bind looks up all three children by id and throws at once if any is absent, so the
 * public fields are never null once an instance exists.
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

public final class MatchProgressChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBounds;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vDivider;

  private MatchProgressChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBounds, @NonNull AppCompatTextView tvTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvBounds = tvBounds;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchProgressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_progress_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchProgressChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips the remaining searches and falls through with id
    // still holding the missing view's id, which the error path turns into its resource name.
    missingId: {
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

      id = R.id.vDivider;
      // vDivider is typed View, so a view of any class with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new MatchProgressChildBinding((ConstraintLayout) rootView, tvBounds, tvTime, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
