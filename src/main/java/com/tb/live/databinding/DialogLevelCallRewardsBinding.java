/*
 * Wraps the dialog_level_call_rewards layout in a holder of twelve typed child views plus the
 * root. The inflate overloads build the tree and hand the root to bind, which looks up every child
 * in a fixed order. That order is ivClose, rl, rvRewards, tv1, tv2, tvC1, tvC2, tvContent1,
 * tvContent2, tvGot, tvMinLevel, and finally tvTitle. On success it passes them all to the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * it, so a returned binding has every field filled. The fields are final and public, and the
 * binding stores no other state.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.RoundedLayout;

public final class DialogLevelCallRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as the project's RoundedLayout, so only a view of that class with id rl satisfies the
   * lookup.
   */
  @NonNull
  public final RoundedLayout rl;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvMinLevel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments follow the same order as bind's lookups. bind is the only caller, and it runs
   * only after all twelve children are found, so none of these fields is ever null.
   */
  private DialogLevelCallRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RoundedLayout rl,
      @NonNull RecyclerView rvRewards, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvC1, @NonNull TextView tvC2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvGot, @NonNull TextView tvMinLevel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rl = rl;
    this.rvRewards = rvRewards;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvGot = tvGot;
    this.tvMinLevel = tvMinLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelCallRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelCallRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent only lets the root's layout
    // attributes resolve against it, and the addView below does the actual attaching. A true flag
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_level_call_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelCallRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the first missing view. For
    // example, if tvC2 is absent, the six lookups before it succeeded, the five after it never
    // run, and the message names tvC2.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      // findChildViewById casts to the type of the assignment. A view with id rl that exists but
      // is not a RoundedLayout throws ClassCastException here instead of taking the missing-view
      // path.
      RoundedLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 through tvMinLevel are plain TextView fields, so any TextView subclass with these ids
      // is accepted, while tvTitle below must be an AppCompatTextView.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvC1;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tvC2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvGot;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tvMinLevel;
      TextView tvMinLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's top element is not a
      // ConstraintLayout, this throws ClassCastException even after all twelve children were
      // found.
      return new DialogLevelCallRewardsBinding((ConstraintLayout) rootView, ivClose, rl, rvRewards,
          tv1, tv2, tvC1, tvC2, tvContent1, tvContent2, tvGot, tvMinLevel, tvTitle);
    }
    // getResourceName turns the stored numeric id into its resource name, so the exception
    // identifies which of the twelve views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
