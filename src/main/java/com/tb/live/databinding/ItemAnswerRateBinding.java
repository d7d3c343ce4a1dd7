/*
 * Connects the item_answer_rate layout to typed references for two text views, item_answer_rate
 * and item_answer_rate_date, under a LinearLayout root rather than a ConstraintLayout. inflate
 * builds the tree and calls bind, which finds both children. If one is absent, bind throws a
 * NullPointerException naming the first missing child.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemAnswerRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAnswerRate;

  @NonNull
  public final AppCompatTextView itemAnswerRateDate;

  private ItemAnswerRateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAnswerRate, @NonNull AppCompatTextView itemAnswerRateDate) {
    this.rootView = rootView;
    this.itemAnswerRate = itemAnswerRate;
    this.itemAnswerRateDate = itemAnswerRateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRateBinding bind(@NonNull View rootView) {
    int id;
    // If item_answer_rate is missing, id stays on it and item_answer_rate_date is not searched.
    missingId: {
      id = R.id.item_answer_rate;
      AppCompatTextView itemAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerRate == null) {
        break missingId;
      }

      id = R.id.item_answer_rate_date;
      AppCompatTextView itemAnswerRateDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerRateDate == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other type throws ClassCastException
      // here, after both children were found.
      return new ItemAnswerRateBinding((LinearLayout) rootView, itemAnswerRate, itemAnswerRateDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
