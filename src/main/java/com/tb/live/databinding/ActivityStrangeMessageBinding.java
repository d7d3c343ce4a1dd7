/*
 * Binds the activity_strange_message layout's backBtn image view and flContent FrameLayout to
 * typed fields. inflate inflates the layout without attaching it and hands the root to bind. bind
 * finds both children by ID, throws naming the first one missing, and then builds the binding with
 * the root cast to ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * activity_strange_message.xml
 */
public final class ActivityStrangeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Only the FrameLayout itself is bound; any views inside it are not exposed by this binding and
   * must be found or added separately.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public static ActivityStrangeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is the
    // view bind searches and casts.
    View root = inflater.inflate(R.layout.activity_strange_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityStrangeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityStrangeMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new ActivityStrangeMessageBinding((ConstraintLayout) rootView, backBtn, flContent);
    }
    // If backBtn is missing, flContent is never looked up and id still holds R.id.backBtn, so the
    // message names only backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
