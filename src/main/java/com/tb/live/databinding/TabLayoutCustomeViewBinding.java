/*
 * Wraps a layout whose root is itself a single AppCompatCheckedTextView. That one view is exposed
 * both through getRoot and as tabLayoutTextView. inflate builds the view, optionally adds it to a
 * parent, and passes it to bind, which only checks for null and casts; it does no child lookup.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class TabLayoutCustomeViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final AppCompatCheckedTextView tabLayoutTextView;

  private TabLayoutCustomeViewBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tabLayoutTextView) {
    this.rootView = rootView;
    this.tabLayoutTextView = tabLayoutTextView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.tab_layout_custome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView tabLayoutTextView = (AppCompatCheckedTextView) rootView;

    return new TabLayoutCustomeViewBinding((AppCompatCheckedTextView) rootView, tabLayoutTextView);
  }
}
