/*
 * Binds the layout R.layout.view_video_call_price. The three-argument inflate builds the tree,
 * attaches it only when asked, and passes it to bind. bind resolves five child views by id and
 * hands them with the root to the private constructor, or throws NullPointerException naming the
 * first id not found.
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

public final class ViewVideoCallPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView diamondIc;

  @NonNull
  public final AppCompatTextView perMinute;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceNum;

  @NonNull
  public final AppCompatTextView title;

  private ViewVideoCallPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView diamondIc, @NonNull AppCompatTextView perMinute,
      @NonNull ConstraintLayout priceLayout, @NonNull AppCompatTextView priceNum,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.diamondIc = diamondIc;
    this.perMinute = perMinute;
    this.priceLayout = priceLayout;
    this.priceNum = priceNum;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params. The addView below attaches
    // the root when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_video_call_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCallPriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of the lookups decides which id is reported: if per_minute and title are both
    // missing, the message names per_minute.
    missingId: {
      id = R.id.diamond_ic;
      // The result is assigned to AppCompatImageView, so a view of a different class at diamond_ic
      // throws ClassCastException.
      AppCompatImageView diamondIc = ViewBindings.findChildViewById(rootView, id);
      if (diamondIc == null) {
        break missingId;
      }

      id = R.id.per_minute;
      AppCompatTextView perMinute = ViewBindings.findChildViewById(rootView, id);
      if (perMinute == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_num;
      AppCompatTextView priceNum = ViewBindings.findChildViewById(rootView, id);
      if (priceNum == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a missing child is reported first. The
      // layout's top element must be a ConstraintLayout or a ClassCastException follows.
      return new ViewVideoCallPriceBinding((ConstraintLayout) rootView, diamondIc, perMinute,
          priceLayout, priceNum, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
