/*
 * Binds the activity_task layout's views to typed fields: a back image, a title text, a title bar,
 * a tab layout, a ViewPager2 and an included boost countdown layout wrapped in its own binding.
 * Both inflate overloads inflate the layout and hand the root to bind, which can also be called on
 * a root inflated elsewhere. bind looks the children up in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tb.live.R;

/**
 * Views of R.layout.activity_task. All fields are non-null: the only constructor is private and
 * called only from bind once every lookup succeeded.
 */
public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its ConstraintLayout type comes from the cast in bind, not from
   * a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A nested binding rather than a View, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final IncludeBoostCountDownBinding layoutBoost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager2 vp;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull IncludeBoostCountDownBinding layoutBoost, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleBar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.back = back;
    this.layoutBoost = layoutBoost;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below, and with attachToParent true but a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // still holds the missing view's ID; with back present and layoutBoost absent, the exception
    // names layoutBoost and the later lookups never run.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutBoost;
      View layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }
      // The included root is wrapped before the remaining lookups run, so its bind runs even if a
      // later view turns out to be missing.
      IncludeBoostCountDownBinding binding_layoutBoost = IncludeBoostCountDownBinding.bind(layoutBoost);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTaskBinding((ConstraintLayout) rootView, back, binding_layoutBoost,
          tabLayout, title, titleBar, vp);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ followed
    // by the missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
