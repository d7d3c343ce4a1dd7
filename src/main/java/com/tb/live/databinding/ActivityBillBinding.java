/*
 * Gives typed access to billBack, billTabLayout and billViewPager from activity_bill: inflate
 * builds the view tree and passes it to bind, which looks the three up by id in that order and
 * stores them through the private constructor only when none is missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tb.live.R;

/**
 * Holds the back image, the tab bar and the pager of activity_bill. bind either fills every field
 * or throws.
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView billBack;

  @NonNull
  public final TabLayout billTabLayout;

  @NonNull
  public final ViewPager2 billViewPager;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView billBack, @NonNull TabLayout billTabLayout,
      @NonNull ViewPager2 billViewPager) {
    this.rootView = rootView;
    this.billBack = billBack;
    this.billTabLayout = billTabLayout;
    this.billViewPager = billViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the same view bind received, and every field lies below it.
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind sees the layout root and not parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.billBack;
      AppCompatImageView billBack = ViewBindings.findChildViewById(rootView, id);
      if (billBack == null) {
        break missingId;
      }

      id = R.id.billTabLayout;
      TabLayout billTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (billTabLayout == null) {
        break missingId;
      }

      id = R.id.billViewPager;
      ViewPager2 billViewPager = ViewBindings.findChildViewById(rootView, id);
      if (billViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, else ClassCastException.
      return new ActivityBillBinding((ConstraintLayout) rootView, billBack, billTabLayout,
          billViewPager);
    }
    // With billViewPager missing, id still holds R.id.billViewPager and the message ends with a
    // name of the form package:id/billViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
