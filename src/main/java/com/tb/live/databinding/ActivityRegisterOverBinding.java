/*
 * Gives typed access to the enter button and explanation text of activity_register_over; inflate
 * builds the view tree and passes it to bind, which resolves enter, then finishExplanation, and
 * builds the binding through the private constructor only when both exist.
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
 * Holds the explanation text and the enter button of activity_register_over. bind either fills
 * every field or throws.
 */
public final class ActivityRegisterOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enter;

  @NonNull
  public final AppCompatTextView finishExplanation;

  /**
   * Private, so every instance passes bind's checks first.
   */
  private ActivityRegisterOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enter, @NonNull AppCompatTextView finishExplanation) {
    this.rootView = rootView;
    this.enter = enter;
    this.finishExplanation = finishExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.enter;
      AppCompatTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.finishExplanation;
      AppCompatTextView finishExplanation = ViewBindings.findChildViewById(rootView, id);
      if (finishExplanation == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityRegisterOverBinding((ConstraintLayout) rootView, enter, finishExplanation);
    }
    // If enter is missing, finishExplanation is never looked up and the message names only enter,
    // as package:id/enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
