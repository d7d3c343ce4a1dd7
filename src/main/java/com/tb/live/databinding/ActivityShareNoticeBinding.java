/*
 * Binds the activity_share_notice layout's back image, TabLayout and ViewPager2 to typed fields.
 * inflate inflates the layout, optionally adds it to a parent, and then calls bind. bind finds the
 * three children by ID in order and throws naming the first one missing, and only when all three
 * exist does the private constructor run. The root must be a ConstraintLayout, because bind casts
 * it to that type.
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
 * activity_share_notice.xml
 */
public final class ActivityShareNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * The TabLayout and ViewPager2 are only found here, not linked together; pairing tabs with
   * pages, for example through TabLayoutMediator, is left to the caller.
   */
  @NonNull
  public final TabLayout noticeTabLayout;

  @NonNull
  public final ViewPager2 noticeViewPager;

  @NonNull
  public static ActivityShareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; attaching, if asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityShareNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TabLayout noticeTabLayout,
      @NonNull ViewPager2 noticeViewPager) {
    this.rootView = rootView;
    this.back = back;
    this.noticeTabLayout = noticeTabLayout;
    this.noticeViewPager = noticeViewPager;
  }

  @NonNull
  public static ActivityShareNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.noticeTabLayout;
      TabLayout noticeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeTabLayout == null) {
        break missingId;
      }

      id = R.id.noticeViewPager;
      ViewPager2 noticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout fails this cast even when all three children
      // were found.
      return new ActivityShareNoticeBinding((ConstraintLayout) rootView, back, noticeTabLayout,
          noticeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
