/*
 * Binds the rule_rank_dec layout by inflating it into a required parent and wrapping that parent
 * as the root; no child views are looked up.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class RuleRankDecBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RuleRankDecBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleRankDecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before inflating, because this form
    // has no other container to put the views in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rule_rank_dec, parent);
    // The binding's root is parent itself, so getRoot returns the same ViewGroup the caller passed
    // in.
    return bind(parent);
  }

  @NonNull
  public static RuleRankDecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RuleRankDecBinding(rootView);
  }
}
