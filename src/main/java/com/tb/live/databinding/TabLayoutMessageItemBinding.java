/*
 * Binds an item layout rooted in a ConstraintLayout that holds an indicator view and two text
 * views, tv_count and tv_title. inflate creates the root detached, adds it to parent only when
 * attachToParent is true, and then binds the new root. bind looks up the three ids in order under
 * the root, casts the root to ConstraintLayout, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class TabLayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so a view of any class carrying the indicator id
   * satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private TabLayoutMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add getRoot to a view hierarchy itself, because nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.tab_layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If tv_count is missing, indicator has already been found and id now holds R.id.tv_count,
      // which is the id the error reports.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Calling bind on any other view class
      // that has these three ids throws ClassCastException here.
      return new TabLayoutMessageItemBinding((ConstraintLayout) rootView, indicator, tvCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
