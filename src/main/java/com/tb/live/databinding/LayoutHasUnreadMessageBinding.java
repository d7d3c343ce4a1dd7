/*
 * Binds a layout whose ConstraintLayout root holds a nested ConstraintLayout, two image views and
 * a text view, all required. inflate builds the tree, and bind resolves each child by id, throwing
 * a NullPointerException that names the first missing id.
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

public final class LayoutHasUnreadMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatTextView tvTips;

  private LayoutHasUnreadMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.ivArrow = ivArrow;
    this.ivNotice = ivNotice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHasUnreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasUnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that attaching is decided here; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_has_unread_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasUnreadMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTips;
      // Unlike the root, clTips is found by an id lookup among the root's descendants, so it is a
      // nested container and not the root itself.
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast checks the root's class only now, after all four lookups; a root of a different
      // class ends in ClassCastException.
      return new LayoutHasUnreadMessageBinding((ConstraintLayout) rootView, clTips, ivArrow,
          ivNotice, tvTips);
    }
    // For example, if ivArrow is found but ivNotice is not, id is R.id.ivNotice here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
