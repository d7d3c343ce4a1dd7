/*
 * Holds typed references to the views of the item_bill_adapter layout, so callers can reach each
 * child without repeated findViewById calls. The inflate overloads build the view tree from the
 * layout and hand its root to bind. bind looks up every required id under that root in a fixed
 * order and then either builds an instance or throws. The constructor is private, so bind is the
 * only way an instance comes to exist, and every public field is non-null once an object is
 * returned. Instances keep no other state: callers read the fields and getRoot directly.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

/**
 * <p>Description    : 账单明细-适配器布局对象</p>
 */
public final class ItemBillAdapterBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; it is kept private and exposed only
   * through getRoot, so callers attach or detach the row through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned only in the private constructor, which only bind
   * calls after each lookup returned non-null, so none of them is null on a live instance.
   */
  @NonNull
  public final View BoostSpace;

  @NonNull
  public final View LongCallSpace;

  @NonNull
  public final View RewardSpace;

  @NonNull
  public final AppCompatTextView callIncome;

  @NonNull
  public final AppCompatTextView callIncomeValue;

  @NonNull
  public final View horizontalLine;

  /**
   * A nested ConstraintLayout found by id below the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout incomeDetailLayout;

  @NonNull
  public final ShapeableImageView itemCoinFromAvatar;

  @NonNull
  public final AppCompatTextView itemCoinFromCost;

  @NonNull
  public final AppCompatTextView itemCoinFromDate;

  @NonNull
  public final AppCompatTextView itemCoinFromNickName;

  @NonNull
  public final AppCompatTextView itemCoinFromTotalCalling;

  @NonNull
  public final AppCompatImageView itemCoinFromType;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout llBoost;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayoutCompat llLongCall;

  @NonNull
  public final LinearLayoutCompat llRewardExtra;

  @NonNull
  public final AppCompatTextView longCallIncome;

  @NonNull
  public final AppCompatTextView longCallIncomeValue;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvBoost;

  @NonNull
  public final AppCompatTextView tvMul;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvRewardExtra;

  private ItemBillAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull View BoostSpace,
      @NonNull View LongCallSpace, @NonNull View RewardSpace,
      @NonNull AppCompatTextView callIncome, @NonNull AppCompatTextView callIncomeValue,
      @NonNull View horizontalLine, @NonNull ConstraintLayout incomeDetailLayout,
      @NonNull ShapeableImageView itemCoinFromAvatar, @NonNull AppCompatTextView itemCoinFromCost,
      @NonNull AppCompatTextView itemCoinFromDate,
      @NonNull AppCompatTextView itemCoinFromNickName,
      @NonNull AppCompatTextView itemCoinFromTotalCalling,
      @NonNull AppCompatImageView itemCoinFromType, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout llBoost, @NonNull LinearLayout llCall,
      @NonNull LinearLayoutCompat llLongCall, @NonNull LinearLayoutCompat llRewardExtra,
      @NonNull AppCompatTextView longCallIncome, @NonNull AppCompatTextView longCallIncomeValue,
      @NonNull View space, @NonNull AppCompatTextView tvBoost, @NonNull AppCompatTextView tvMul,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvRewardExtra) {
    // Plain assignment with no checks; the non-null guarantee comes entirely from bind, so any
    // other caller of this constructor would have to do the same lookups first.
    this.rootView = rootView;
    this.BoostSpace = BoostSpace;
    this.LongCallSpace = LongCallSpace;
    this.RewardSpace = RewardSpace;
    this.callIncome = callIncome;
    this.callIncomeValue = callIncomeValue;
    this.horizontalLine = horizontalLine;
    this.incomeDetailLayout = incomeDetailLayout;
    this.itemCoinFromAvatar = itemCoinFromAvatar;
    this.itemCoinFromCost = itemCoinFromCost;
    this.itemCoinFromDate = itemCoinFromDate;
    this.itemCoinFromNickName = itemCoinFromNickName;
    this.itemCoinFromTotalCalling = itemCoinFromTotalCalling;
    this.itemCoinFromType = itemCoinFromType;
    this.ivLevel = ivLevel;
    this.llBoost = llBoost;
    this.llCall = llCall;
    this.llLongCall = llLongCall;
    this.llRewardExtra = llRewardExtra;
    this.longCallIncome = longCallIncome;
    this.longCallIncomeValue = longCallIncomeValue;
    this.space = space;
    this.tvBoost = tvBoost;
    this.tvMul = tvMul;
    this.tvReward = tvReward;
    this.tvRewardExtra = tvRewardExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so the binding and the view tree share one root.
    return rootView;
  }

  @NonNull
  public static ItemBillAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached;
    // whoever adds it to a parent later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so LayoutInflater can build layout params
    // matching the parent's type while leaving the view detached until the step below.
    View root = inflater.inflate(R.layout.item_bill_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; addView appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a layout missing any required
    // id fails here before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemBillAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all twenty-five lookups succeeded; views
    // found before a failed lookup are simply dropped.
    missingId: {
      id = R.id.BoostSpace;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent; the declared local type must match the real
      // view class or a ClassCastException follows at the assignment.
      View BoostSpace = ViewBindings.findChildViewById(rootView, id);
      if (BoostSpace == null) {
        break missingId;
      }

      id = R.id.LongCallSpace;
      View LongCallSpace = ViewBindings.findChildViewById(rootView, id);
      if (LongCallSpace == null) {
        break missingId;
      }

      id = R.id.RewardSpace;
      View RewardSpace = ViewBindings.findChildViewById(rootView, id);
      if (RewardSpace == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both call_income and tvMul were
      // absent, the message names call_income because it is checked first.
      id = R.id.call_income;
      AppCompatTextView callIncome = ViewBindings.findChildViewById(rootView, id);
      if (callIncome == null) {
        break missingId;
      }

      id = R.id.call_income_value;
      AppCompatTextView callIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (callIncomeValue == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.income_detail_layout;
      ConstraintLayout incomeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_coin_from_avatar;
      ShapeableImageView itemCoinFromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromAvatar == null) {
        break missingId;
      }

      id = R.id.item_coin_from_cost;
      AppCompatTextView itemCoinFromCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromCost == null) {
        break missingId;
      }

      id = R.id.item_coin_from_date;
      AppCompatTextView itemCoinFromDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromDate == null) {
        break missingId;
      }

      id = R.id.item_coin_from_nick_name;
      AppCompatTextView itemCoinFromNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromNickName == null) {
        break missingId;
      }

      id = R.id.item_coin_from_total_calling;
      AppCompatTextView itemCoinFromTotalCalling = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromTotalCalling == null) {
        break missingId;
      }

      id = R.id.item_coin_from_type;
      AppCompatImageView itemCoinFromType = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinFromType == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llBoost;
      LinearLayout llBoost = ViewBindings.findChildViewById(rootView, id);
      if (llBoost == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llLongCall;
      LinearLayoutCompat llLongCall = ViewBindings.findChildViewById(rootView, id);
      if (llLongCall == null) {
        break missingId;
      }

      id = R.id.llRewardExtra;
      LinearLayoutCompat llRewardExtra = ViewBindings.findChildViewById(rootView, id);
      if (llRewardExtra == null) {
        break missingId;
      }

      id = R.id.long_call_income;
      AppCompatTextView longCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (longCallIncome == null) {
        break missingId;
      }

      id = R.id.long_call_income_value;
      AppCompatTextView longCallIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (longCallIncomeValue == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      AppCompatTextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvMul;
      AppCompatTextView tvMul = ViewBindings.findChildViewById(rootView, id);
      if (tvMul == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardExtra;
      AppCompatTextView tvRewardExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardExtra == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemBillAdapterBinding((ConstraintLayout) rootView, BoostSpace, LongCallSpace,
          RewardSpace, callIncome, callIncomeValue, horizontalLine, incomeDetailLayout,
          itemCoinFromAvatar, itemCoinFromCost, itemCoinFromDate, itemCoinFromNickName,
          itemCoinFromTotalCalling, itemCoinFromType, ivLevel, llBoost, llCall, llLongCall,
          llRewardExtra, longCallIncome, longCallIncomeValue, space, tvBoost, tvMul, tvReward,
          tvRewardExtra);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form, so
    // a failed tvMul lookup reports an entry ending in id/tvMul rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never need a null check; catching it is the only way past a layout that lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
