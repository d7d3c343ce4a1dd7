/*
 * Binds a FrameLayout-rooted layout whose one required child is a CircularProgressIndicator.
 * inflate builds the tree, and bind fails with the child's resource name when that child is
 * absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tb.live.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  private LoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator circularProgress) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; an attachToParent of true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circularProgress;
      // Because the result is assigned to CircularProgressIndicator, a view of another class with
      // this id triggers ClassCastException rather than the missing-view error.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of a different class throws ClassCastException.
      return new LoadingBinding((FrameLayout) rootView, circularProgress);
    }
    // The only id that can reach this line is R.id.circularProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
