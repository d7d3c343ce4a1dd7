/*
 * Binds the custom_story_notice_tab_view layout, a ConstraintLayout holding the text views
 * tabViewCount and tabViewTitle. Callers get an instance from inflate or bind. The private
 * constructor only stores references that bind has already resolved, and getRoot returns the same
 * root that bind received.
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

public final class CustomStoryNoticeTabViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can narrow the ViewBinding return type and callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabViewCount;

  @NonNull
  public final AppCompatTextView tabViewTitle;

  private CustomStoryNoticeTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabViewCount, @NonNull AppCompatTextView tabViewTitle) {
    this.rootView = rootView;
    this.tabViewCount = tabViewCount;
    this.tabViewTitle = tabViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStoryNoticeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStoryNoticeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to that parent even when
    // it is not attached.
    View root = inflater.inflate(R.layout.custom_story_notice_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStoryNoticeTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both text views are missing the exception names tabViewCount.
      id = R.id.tabViewCount;
      AppCompatTextView tabViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tabViewCount == null) {
        break missingId;
      }

      id = R.id.tabViewTitle;
      AppCompatTextView tabViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTitle == null) {
        break missingId;
      }

      return new CustomStoryNoticeTabViewBinding((ConstraintLayout) rootView, tabViewCount,
          tabViewTitle);
    }
    // Reached only through the labelled break, so id here is always the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
