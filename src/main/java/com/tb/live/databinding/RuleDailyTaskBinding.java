/*
 * Binds the rule_daily_task layout by inflating it straight into a caller-supplied parent. No
 * child views are exposed, and the root is the parent itself.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class RuleDailyTaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RuleDailyTaskBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is needed because bind then receives parent rather than a
    // separate root, so getRoot returns the caller's container.
    inflater.inflate(R.layout.rule_daily_task, parent);
    return bind(parent);
  }

  @NonNull
  public static RuleDailyTaskBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RuleDailyTaskBinding(rootView);
  }
}
