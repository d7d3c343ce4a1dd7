/*
 * Gives typed access to the call-history screen's back button, button group, call and match
 * buttons, embedded boost countdown section and ViewPager2. Both inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on a root the caller already has.
 * bind finds every child before the private constructor runs, so an instance never holds a null
 * field, and a missing child ends in a NullPointerException naming its ID.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class ActivityCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout btnGroupLayout;

  @NonNull
  public final AppCompatTextView callBtn;

  @NonNull
  public final IncludeBoostCountDownBinding layoutBoost;

  @NonNull
  public final AppCompatTextView matchBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout btnGroupLayout,
      @NonNull AppCompatTextView callBtn, @NonNull IncludeBoostCountDownBinding layoutBoost,
      @NonNull AppCompatTextView matchBtn, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnGroupLayout = btnGroupLayout;
    this.callBtn = callBtn;
    this.layoutBoost = layoutBoost;
    this.matchBtn = matchBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the layout's own root comes back rather than the parent, which
    // only supplies layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the one failure exit: each lookup stores its ID in id before searching,
    // so a break leaves id on the first missing view. For example, if backBtn and btnGroupLayout
    // are found but callBtn is not, the break leaves id as R.id.callBtn and later views are never
    // searched.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnGroupLayout;
      LinearLayout btnGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupLayout == null) {
        break missingId;
      }

      id = R.id.callBtn;
      AppCompatTextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.layoutBoost;
      View layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }
      // The included section is found as a plain View and then wrapped in its own binding, so its
      // children are reached through layoutBoost.
      IncludeBoostCountDownBinding binding_layoutBoost = IncludeBoostCountDownBinding.bind(layoutBoost);

      id = R.id.matchBtn;
      AppCompatTextView matchBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchBtn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCallHistoryBinding((ConstraintLayout) rootView, backBtn, btnGroupLayout,
          callBtn, binding_layoutBoost, matchBtn, viewPager2);
    }
    // getResourceName returns the full package:id/entry form, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
