/*
 * Connects the include_boost_count_down layout to typed references. inflate builds the view tree
 * and passes its root to bind, which finds the ivReport image and tvBoost text children by id and
 * keeps them with the ConstraintLayout root. Code that already holds an inflated tree can call
 * bind directly, and getRoot hands back the root for placing on screen.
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

public final class IncludeBoostCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatTextView tvBoost;

  private IncludeBoostCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReport, @NonNull AppCompatTextView tvBoost) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.tvBoost = tvBoost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoostCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoostCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root from it.
    // Attaching is left to the addView below, which runs when attachToParent is true.
    View root = inflater.inflate(R.layout.include_boost_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoostCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a missing child breaks out with id still
    // naming it. If tvBoost is absent, id holds R.id.tvBoost and the exception reports that name.
    missingId: {
      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      AppCompatTextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      return new IncludeBoostCountDownBinding((ConstraintLayout) rootView, ivReport, tvBoost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
