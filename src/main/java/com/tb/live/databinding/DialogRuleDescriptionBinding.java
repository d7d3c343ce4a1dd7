/*
 * Binds the dialog_rule_description layout to typed final fields for seven child views under a
 * ConstraintLayout root, among them a ViewPager2 and two AppCompatCheckedTextView indicators. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id,
 * throws on the first one absent, and otherwise builds the binding. getRoot returns that same
 * root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class DialogRuleDescriptionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView gotItBtn;

  @NonNull
  public final AppCompatCheckedTextView indicator1;

  @NonNull
  public final AppCompatCheckedTextView indicator2;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogRuleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatTextView gotItBtn, @NonNull AppCompatCheckedTextView indicator1,
      @NonNull AppCompatCheckedTextView indicator2, @NonNull AppCompatTextView titleTV,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.gotItBtn = gotItBtn;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.titleTV = titleTV;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and attaching is
    // done by hand below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rule_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view. If closeBtn is found but contentLayout is not, the message
    // names contentLayout and the five later views are never looked up.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      AppCompatTextView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.indicator1;
      AppCompatCheckedTextView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      AppCompatCheckedTextView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new DialogRuleDescriptionBinding((ConstraintLayout) rootView, closeBtn, contentLayout,
          gotItBtn, indicator1, indicator2, titleTV, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
