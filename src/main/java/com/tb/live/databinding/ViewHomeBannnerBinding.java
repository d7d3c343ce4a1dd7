/*
 * Binds the view_home_bannner layout, exposing its root ConstraintLayout, a ViewPager2 and a
 * LinearLayout named indicator. Both inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind requires both children and throws naming the first one it can't
 * find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class ViewHomeBannnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewHomeBannnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root comes back instead of the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_home_bannner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a null result leaves it naming the missing view; indicator
      // is checked before the pager.
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The resource ID is view_pager while the field is viewPager; a renamed ID in the layout
      // must be changed here too.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHomeBannnerBinding((ConstraintLayout) rootView, indicator, viewPager);
    }
    // Turns the ID left by the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
