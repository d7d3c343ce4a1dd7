/*
 * Connects the item_activity_enter layout to typed references. Its ConstraintLayout root is
 * exposed both through getRoot and as clActivity, alongside the iv_activity image and tv_activity
 * text found by id. inflate builds the tree and delegates to bind, which checks both children
 * before constructing the binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemActivityEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes through either reference affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final TextView tvActivity;

  private ItemActivityEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ImageView ivActivity,
      @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.ivActivity = ivActivity;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityEnterBinding bind(@NonNull View rootView) {
    // The root view itself is the clActivity layout.
    ConstraintLayout clActivity = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // If iv_activity is missing, id is left on it and tv_activity is never looked up.
      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as clActivity.
      return new ItemActivityEnterBinding((ConstraintLayout) rootView, clActivity, ivActivity,
          tvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
