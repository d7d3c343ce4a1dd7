/*
 * Binds the included layout R.layout.include_ask_they_follow_you, keeping its ConstraintLayout
 * root and one image view found by the ivReport id. inflate builds the layout and passes it to
 * bind, which either returns the binding or throws naming the missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class IncludeAskTheyFollowYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReport;

  private IncludeAskTheyFollowYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReport) {
    this.rootView = rootView;
    this.ivReport = ivReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAskTheyFollowYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, leaving the caller to add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskTheyFollowYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ask_they_follow_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAskTheyFollowYouBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // With one lookup, the error can only ever name ivReport.
    missingId: {
      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeAskTheyFollowYouBinding((ConstraintLayout) rootView, ivReport);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
