/*
 * Holds references into one inflated copy of the view_my_wallet_statistics layout: two image
 * views, two text views, a TabLayout, a LinearLayout and a ViewPager2 under a ConstraintLayout
 * root. Either inflate overload inflates the layout, optionally adds it to a parent, and hands it
 * to bind. bind resolves all seven children in a fixed order and throws on the first one absent,
 * so the fields of a constructed binding are never null. The binding only looks views up and does
 * not connect the tabs to the pager.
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

import com.google.android.material.tabs.TabLayout;
import com.tb.live.R;

public final class ViewMyWalletStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView statisticsTxt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout totalInfo;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final AppCompatTextView weeklyTotalNum;

  /**
   * Reachable only through bind, which guarantees each argument was found in the root's view tree.
   */
  private ViewMyWalletStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView statisticsTxt, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout totalInfo, @NonNull ViewPager2 vp,
      @NonNull AppCompatTextView weeklyTotalNum) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.statisticsTxt = statisticsTxt;
    this.tabLayout = tabLayout;
    this.totalInfo = totalInfo;
    this.vp = vp;
    this.weeklyTotalNum = weeklyTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyWalletStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyWalletStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the root is added below, only on request; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_my_wallet_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyWalletStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so after a break the error
    // code below knows which one failed; the order left_arrow, right_arrow, statistics_txt,
    // tab_layout, total_info, vp, weekly_total_num decides which missing view gets named first.
    missingId: {
      id = R.id.left_arrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.statistics_txt;
      AppCompatTextView statisticsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTxt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total_info;
      LinearLayout totalInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalInfo == null) {
        break missingId;
      }

      // The declared type is what the lookup result is treated as, so a view with this id that is
      // not a ViewPager2 fails with a ClassCastException rather than the missing-view error.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.weekly_total_num;
      AppCompatTextView weeklyTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTotalNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast fails if the layout's
      // top element is not a ConstraintLayout.
      return new ViewMyWalletStatisticsBinding((ConstraintLayout) rootView, leftArrow, rightArrow,
          statisticsTxt, tabLayout, totalInfo, vp, weeklyTotalNum);
    }
    // Builds the message from the resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
