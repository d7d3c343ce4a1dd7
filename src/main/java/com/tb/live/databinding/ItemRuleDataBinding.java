/*
 * Inflates the item_rule_data layout and binds four children under a ConstraintLayout root: a
 * FrameLayout flReward and three text views, labelName, labelReward and labelValue. Both inflate
 * overloads lead to bind, which looks them up in that order and either constructs the binding or
 * throws naming the first id not found.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemRuleDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final AppCompatTextView labelName;

  @NonNull
  public final AppCompatTextView labelReward;

  @NonNull
  public final AppCompatTextView labelValue;

  /**
   * Only bind calls this; labelName, labelReward and labelValue share a type, so argument order
   * alone keeps each field on its own view.
   */
  private ItemRuleDataBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flReward,
      @NonNull AppCompatTextView labelName, @NonNull AppCompatTextView labelReward,
      @NonNull AppCompatTextView labelValue) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.labelName = labelName;
    this.labelReward = labelReward;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rule_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleDataBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // flReward must be a FrameLayout or subclass, otherwise the assignment throws
      // ClassCastException before any text view is looked up.
      id = R.id.flReward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.labelName;
      AppCompatTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelReward;
      AppCompatTextView labelReward = ViewBindings.findChildViewById(rootView, id);
      if (labelReward == null) {
        break missingId;
      }

      id = R.id.labelValue;
      AppCompatTextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child has been found.
      return new ItemRuleDataBinding((ConstraintLayout) rootView, flReward, labelName, labelReward,
          labelValue);
    }
    // With flReward and labelName found but labelReward absent, id holds R.id.labelReward here,
    // the message names it, and labelValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
