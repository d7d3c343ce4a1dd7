/*
 * Gives typed access to three views of activity_apply_anchor: inflate builds the view tree and
 * delegates to bind, which resolves back, becomeAnchor and copyId in that order and stores them
 * through the private constructor.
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

/**
 * Holds the back image, the copyable id text and the become-anchor button of
 * activity_apply_anchor. bind either fills every field or throws.
 */
public final class ActivityApplyAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView becomeAnchor;

  @NonNull
  public final AppCompatTextView copyId;

  private ActivityApplyAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView becomeAnchor,
      @NonNull AppCompatTextView copyId) {
    this.rootView = rootView;
    this.back = back;
    this.becomeAnchor = becomeAnchor;
    this.copyId = copyId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; the three fields are all views inside
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_apply_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.becomeAnchor;
      AppCompatTextView becomeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnchor == null) {
        break missingId;
      }

      id = R.id.copyId;
      AppCompatTextView copyId = ViewBindings.findChildViewById(rootView, id);
      if (copyId == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityApplyAnchorBinding((ConstraintLayout) rootView, back, becomeAnchor,
          copyId);
    }
    // For example, if copyId is missing, id is R.id.copyId and getResourceName turns it into a
    // full name of the form package:id/copyId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
