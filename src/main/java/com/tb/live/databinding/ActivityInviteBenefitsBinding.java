/*
 * Binds the views of the invite benefits layout, whose root is a ConstraintLayout, into one holder
 * of eighteen non-null references plus the root. The inflate overloads inflate that layout and
 * pass the result to bind, and bind can also be given a tree the caller already inflated. bind
 * resolves each id in field order and throws a NullPointerException naming the first id it cannot
 * find, so a returned holder has every view set. Fields are final and are set only by the private
 * constructor.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityInviteBenefitsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView ivDia;

  @NonNull
  public final AppCompatImageView ivGetLink;

  @NonNull
  public final LinearLayoutCompat llViewDetail;

  @NonNull
  public final AppCompatTextView tvKitten;

  @NonNull
  public final AppCompatTextView tvKittenWarn;

  @NonNull
  public final AppCompatTextView tvTotalNumber;

  @NonNull
  public final AppCompatTextView tvTotalNumberStr;

  @NonNull
  public final AppCompatTextView tvTotalReward;

  @NonNull
  public final AppCompatTextView tvTotalRewardStr;

  /**
   * v3, vWhiteBg, vWhiteBg1 and vWhiteFront are held as plain View, so any view class with these
   * ids binds, and only View methods are available without a cast.
   */
  @NonNull
  public final View v3;

  @NonNull
  public final View vWhiteBg;

  @NonNull
  public final View vWhiteBg1;

  @NonNull
  public final View vWhiteFront;

  @NonNull
  public final AppCompatTextView tvTotalEarns;

  @NonNull
  public final AppCompatTextView tvRiskEarns;

  @NonNull
  public final AppCompatTextView tvInvitedAmount;

  @NonNull
  public final AppCompatTextView tvAlreadyWon;

  private ActivityInviteBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView ivDia,
      @NonNull AppCompatImageView ivGetLink, @NonNull LinearLayoutCompat llViewDetail,
      @NonNull AppCompatTextView tvKitten, @NonNull AppCompatTextView tvKittenWarn,
      @NonNull AppCompatTextView tvTotalNumber, @NonNull AppCompatTextView tvTotalNumberStr,
      @NonNull AppCompatTextView tvTotalReward, @NonNull AppCompatTextView tvTotalRewardStr,
      @NonNull View v3, @NonNull View vWhiteBg, @NonNull View vWhiteBg1,
      @NonNull View vWhiteFront,
      @NonNull AppCompatTextView tvTotalEarns,
      @NonNull AppCompatTextView tvRiskEarns,
      @NonNull AppCompatTextView tvInvitedAmount,
      @NonNull AppCompatTextView tvAlreadyWon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivDia = ivDia;
    this.ivGetLink = ivGetLink;
    this.llViewDetail = llViewDetail;
    this.tvKitten = tvKitten;
    this.tvKittenWarn = tvKittenWarn;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalNumberStr = tvTotalNumberStr;
    this.tvTotalReward = tvTotalReward;
    this.tvTotalRewardStr = tvTotalRewardStr;
    this.v3 = v3;
    this.vWhiteBg = vWhiteBg;
    this.vWhiteBg1 = vWhiteBg1;
    this.vWhiteFront = vWhiteFront;
    this.tvTotalEarns = tvTotalEarns;
    this.tvRiskEarns = tvRiskEarns;
    this.tvInvitedAmount = tvInvitedAmount;
    this.tvAlreadyWon = tvAlreadyWon;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so no cast is needed to use it as
   * a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; the view is added by hand below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBenefitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent,
    // and views after it are never looked up.
    missingId: {
      id = R.id.backBtn;
      // Returns null if no view below rootView has this id; a view of a different class under this
      // id throws ClassCastException at this assignment instead of reaching the null check.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ivDia;
      AppCompatImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.ivGetLink;
      AppCompatImageView ivGetLink = ViewBindings.findChildViewById(rootView, id);
      if (ivGetLink == null) {
        break missingId;
      }

      id = R.id.llViewDetail;
      LinearLayoutCompat llViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.tvKitten;
      AppCompatTextView tvKitten = ViewBindings.findChildViewById(rootView, id);
      if (tvKitten == null) {
        break missingId;
      }

      id = R.id.tvKittenWarn;
      AppCompatTextView tvKittenWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvKittenWarn == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      AppCompatTextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalNumberStr;
      AppCompatTextView tvTotalNumberStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumberStr == null) {
        break missingId;
      }

      id = R.id.tvTotalReward;
      AppCompatTextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.tvTotalRewardStr;
      AppCompatTextView tvTotalRewardStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardStr == null) {
        break missingId;
      }

      // Any View subclass satisfies these View-typed lookups, so only absence, not the view's
      // class, can make them fail.
      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vWhiteBg;
      View vWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBg == null) {
        break missingId;
      }

      id = R.id.vWhiteBg1;
      View vWhiteBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBg1 == null) {
        break missingId;
      }

      id = R.id.vWhiteFront;
      View vWhiteFront = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteFront == null) {
        break missingId;
      }

      id = R.id.tvTotalEarns;
      AppCompatTextView tvTotalEarns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarns == null) {
        break missingId;
      }

      id = R.id.tvRiskEarns;
      AppCompatTextView tvRiskEarns = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskEarns == null) {
        break missingId;
      }

      id = R.id.tvInvitedAmount;
      AppCompatTextView tvInvitedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedAmount == null) {
        break missingId;
      }

      id = R.id.tvAlreadyWon;
      AppCompatTextView tvAlreadyWon = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyWon == null) {
        break missingId;
      }

      // Every one of the eighteen lookups has passed here; casting rootView assumes the layout
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInviteBenefitsBinding((ConstraintLayout) rootView, backBtn, ivDia,
          ivGetLink, llViewDetail, tvKitten, tvKittenWarn, tvTotalNumber, tvTotalNumberStr,
          tvTotalReward, tvTotalRewardStr, v3, vWhiteBg, vWhiteBg1, vWhiteFront,
          tvTotalEarns,
          tvRiskEarns,
          tvInvitedAmount,
          tvAlreadyWon);
    }
    // Example: with tvKittenWarn absent, the break leaves id = R.id.tvKittenWarn, getResourceName
    // turns it into a name of the form package:id/tvKittenWarn, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
