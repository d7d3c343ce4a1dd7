/*
 * Binds a ConstraintLayout layout with two text views and a divider view, all required. bind
 * resolves them by id in order and throws, naming the first one that is missing.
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

/**
 * Only bind creates instances, through the private constructor, so all three child fields are
 * always set.
 */
public final class LiveProgressChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBounds;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vDivider;

  private LiveProgressChildBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProgressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; an attachToParent of true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.live_progress_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProgressChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // Typed as View, so a view of any class under this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The cast fails with ClassCastException if the root
      // is a different layout class.
      return new LiveProgressChildBinding((ConstraintLayout) rootView, tvBounds, tvTime, vDivider);
    }
    // With tvBounds and tvTime found but vDivider missing, id is R.id.vDivider and its resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
