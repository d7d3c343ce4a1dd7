/*
 * Binds the long-call progress layout's five child views to typed fields. inflate builds
 * R.layout.view_long_call_progress and hands its root to bind. bind looks up clGroup, tvTime,
 * viewBg, viewCursor and viewFront in that order and stops with a NullPointerException at the
 * first one missing. The root must be a ConstraintLayout for the final cast to succeed.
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

public final class ViewLongCallProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCursor;

  @NonNull
  public final View viewFront;

  /**
   * Private, so only bind can build an instance, and only after every child has been found.
   */
  private ViewLongCallProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull AppCompatTextView tvTime, @NonNull View viewBg,
      @NonNull View viewCursor, @NonNull View viewFront) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.viewCursor = viewCursor;
    this.viewFront = viewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongCallProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLongCallProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but the view is attached only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_long_call_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLongCallProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup breaks out with id still set to the id that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg, viewCursor and viewFront are typed as plain View, so any view class in the layout
      // satisfies them, and callers get only View methods without casting.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewCursor;
      View viewCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.viewFront;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would surface.
      return new ViewLongCallProgressBinding((ConstraintLayout) rootView, clGroup, tvTime, viewBg,
          viewCursor, viewFront);
    }
    // getResourceName gives the readable form of the id, for example ending in ":id/viewCursor"
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
