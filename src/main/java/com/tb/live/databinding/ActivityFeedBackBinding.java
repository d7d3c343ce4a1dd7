/*
 * Binds the feedback screen's layout, which has a ConstraintLayout root, to two text views, an
 * edit text and a RecyclerView. Either inflate overload delegates to bind, which checks each id in
 * turn and builds the binding only if none is missing. Otherwise it throws before any instance
 * exists, so a returned binding never holds a null view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedBack;

  @NonNull
  public final AppCompatTextView feedBackBtn;

  @NonNull
  public final AppCompatEditText feedBackContent;

  /**
   * bind only locates this list and attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView feedBackPhoto;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedBack, @NonNull AppCompatTextView feedBackBtn,
      @NonNull AppCompatEditText feedBackContent, @NonNull RecyclerView feedBackPhoto) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.feedBackBtn = feedBackBtn;
    this.feedBackContent = feedBackContent;
    this.feedBackPhoto = feedBackPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned View is the layout root that bind
    // expects. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order feedBack, feedBackBtn, feedBackContent, feedBackPhoto. If two views
    // are missing, only the earlier one is reported, because id keeps the value of the lookup that
    // broke out.
    missingId: {
      id = R.id.feedBack;
      AppCompatTextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.feedBackBtn;
      AppCompatTextView feedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBtn == null) {
        break missingId;
      }

      id = R.id.feedBackContent;
      AppCompatEditText feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feedBackPhoto;
      RecyclerView feedBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (feedBackPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which matches the rootView field
      // type.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, feedBack, feedBackBtn,
          feedBackContent, feedBackPhoto);
    }
    // The label and this String local share a name but not a namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
