/*
 * Binds the rule_this_rank layout, which is inflated directly into a caller's parent, and exposes
 * a ConstraintLayout background, one image view and two text views. inflate attaches the layout to
 * parent and then binds parent, so the root is the caller's container and the fields are
 * descendants of it. bind needs all four ids to be found and throws naming the first one missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class RuleThisRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout rankRuleBg;

  /**
   * This field holds an AppCompatImageView, and bind looks it up as one.
   */
  @NonNull
  public final AppCompatImageView tvRankCurrent;

  @NonNull
  public final AppCompatTextView tvRankDec;

  @NonNull
  public final AppCompatTextView tvRankUpdate;

  private RuleThisRankBinding(@NonNull View rootView, @NonNull ConstraintLayout rankRuleBg,
      @NonNull AppCompatImageView tvRankCurrent, @NonNull AppCompatTextView tvRankDec,
      @NonNull AppCompatTextView tvRankUpdate) {
    this.rootView = rootView;
    this.rankRuleBg = rankRuleBg;
    this.tvRankCurrent = tvRankCurrent;
    this.tvRankDec = tvRankDec;
    this.tvRankUpdate = tvRankUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleThisRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rule_this_rank, parent);
    // Binding parent rather than a fresh root means lookups search all of parent's children,
    // including views it held before inflation. A view with the same id that is already in parent
    // could therefore be returned instead.
    return bind(parent);
  }

  @NonNull
  public static RuleThisRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order and stop at the first null. id keeps that view's id for the
    // error message below the block.
    missingId: {
      id = R.id.rank_rule_bg;
      ConstraintLayout rankRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (rankRuleBg == null) {
        break missingId;
      }

      id = R.id.tv_rank_current;
      AppCompatImageView tvRankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankCurrent == null) {
        break missingId;
      }

      id = R.id.tv_rank_dec;
      AppCompatTextView tvRankDec = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDec == null) {
        break missingId;
      }

      id = R.id.tv_rank_update;
      AppCompatTextView tvRankUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvRankUpdate == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, rootView is stored uncast, so any View works
      // as a root here.
      return new RuleThisRankBinding(rootView, rankRuleBg, tvRankCurrent, tvRankDec, tvRankUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
