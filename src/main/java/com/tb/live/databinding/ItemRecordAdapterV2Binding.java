/*
 * Inflates the item_record_adapter_v2 layout and exposes 27 of its descendants as public final
 * fields under a ConstraintLayout root, typed as plain View, AppCompatTextView, AppCompatImageView
 * and nested ConstraintLayout, LinearLayout and LinearLayoutCompat containers. Each inflate
 * overload ends in bind, which performs 27 lookups in a fixed order and either passes every result
 * to the private constructor or throws naming the first id not found. The fields are assigned once
 * in the constructor, so a binding always reflects the view tree it was built from.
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

import com.tb.live.R;

/**
 * Holds 28 references, the root plus 27 children, and none is reassigned after construction.
 */
public final class ItemRecordAdapterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BoostSpace, LongCallSpace and RewardSpace are typed as plain View, so any view class at those
   * ids is accepted and only View methods are available without a cast.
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

  /**
   * Lookups reach any depth below the root, so fields may come from inside nested containers such
   * as this one; only the root itself is outside the search.
   */
  @NonNull
  public final ConstraintLayout callInfoLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ConstraintLayout incomeDetailLayout;

  @NonNull
  public final AppCompatImageView itemCallType;

  @NonNull
  public final AppCompatImageView itemRecordAvatar;

  @NonNull
  public final AppCompatTextView itemRecordCost;

  @NonNull
  public final AppCompatTextView itemRecordDate;

  @NonNull
  public final AppCompatTextView itemRecordNickName;

  @NonNull
  public final AppCompatTextView itemRecordState;

  @NonNull
  public final AppCompatTextView itemRecordTotalCalling;

  @NonNull
  public final AppCompatImageView ivFastCall;

  /**
   * llBoost and llCall are android.widget.LinearLayout while llLongCall and llRewardExtra are
   * LinearLayoutCompat; the view at each id must be that type or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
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
  public final AppCompatImageView message;

  @NonNull
  public final AppCompatTextView tvBoost;

  @NonNull
  public final AppCompatTextView tvMul;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvRewardExtra;

  /**
   * Parameter order must match the argument list in bind; many neighbours share a type, for
   * example the AppCompatTextView run from itemRecordCost to itemRecordTotalCalling, so swapping
   * two of them would still compile and bind the wrong view to a field.
   */
  private ItemRecordAdapterV2Binding(@NonNull ConstraintLayout rootView, @NonNull View BoostSpace,
      @NonNull View LongCallSpace, @NonNull View RewardSpace,
      @NonNull AppCompatTextView callIncome, @NonNull AppCompatTextView callIncomeValue,
      @NonNull ConstraintLayout callInfoLayout, @NonNull View horizontalLine,
      @NonNull ConstraintLayout incomeDetailLayout, @NonNull AppCompatImageView itemCallType,
      @NonNull AppCompatImageView itemRecordAvatar, @NonNull AppCompatTextView itemRecordCost,
      @NonNull AppCompatTextView itemRecordDate, @NonNull AppCompatTextView itemRecordNickName,
      @NonNull AppCompatTextView itemRecordState,
      @NonNull AppCompatTextView itemRecordTotalCalling, @NonNull AppCompatImageView ivFastCall,
      @NonNull LinearLayout llBoost, @NonNull LinearLayout llCall,
      @NonNull LinearLayoutCompat llLongCall, @NonNull LinearLayoutCompat llRewardExtra,
      @NonNull AppCompatTextView longCallIncome, @NonNull AppCompatTextView longCallIncomeValue,
      @NonNull AppCompatImageView message, @NonNull AppCompatTextView tvBoost,
      @NonNull AppCompatTextView tvMul, @NonNull AppCompatTextView tvReward,
      @NonNull AppCompatTextView tvRewardExtra) {
    this.rootView = rootView;
    this.BoostSpace = BoostSpace;
    this.LongCallSpace = LongCallSpace;
    this.RewardSpace = RewardSpace;
    this.callIncome = callIncome;
    this.callIncomeValue = callIncomeValue;
    this.callInfoLayout = callInfoLayout;
    this.horizontalLine = horizontalLine;
    this.incomeDetailLayout = incomeDetailLayout;
    this.itemCallType = itemCallType;
    this.itemRecordAvatar = itemRecordAvatar;
    this.itemRecordCost = itemRecordCost;
    this.itemRecordDate = itemRecordDate;
    this.itemRecordNickName = itemRecordNickName;
    this.itemRecordState = itemRecordState;
    this.itemRecordTotalCalling = itemRecordTotalCalling;
    this.ivFastCall = ivFastCall;
    this.llBoost = llBoost;
    this.llCall = llCall;
    this.llLongCall = llLongCall;
    this.llRewardExtra = llRewardExtra;
    this.longCallIncome = longCallIncome;
    this.longCallIncomeValue = longCallIncomeValue;
    this.message = message;
    this.tvBoost = tvBoost;
    this.tvMul = tvMul;
    this.tvReward = tvReward;
    this.tvRewardExtra = tvRewardExtra;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, that is the view passed to bind
   * or the one inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * and the view is left detached.
   */
  @NonNull
  public static ItemRecordAdapterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAdapterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, if given, only generates layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_record_adapter_v2, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view; it repeats all 27 lookups on every call and keeps no cache.
   */
  @NonNull
  public static ItemRecordAdapterV2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed check breaks out of this labelled block past the constructor call, leaving id
    // set to the id that failed.
    missingId: {
      // Lookup order decides which id is reported: BoostSpace is checked first and tvRewardExtra
      // last, 27 in all.
      id = R.id.BoostSpace;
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

      id = R.id.call_info_layout;
      ConstraintLayout callInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callInfoLayout == null) {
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

      id = R.id.item_call_type;
      AppCompatImageView itemCallType = ViewBindings.findChildViewById(rootView, id);
      if (itemCallType == null) {
        break missingId;
      }

      id = R.id.item_record_avatar;
      AppCompatImageView itemRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAvatar == null) {
        break missingId;
      }

      id = R.id.item_record_cost;
      AppCompatTextView itemRecordCost = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCost == null) {
        break missingId;
      }

      id = R.id.item_record_date;
      AppCompatTextView itemRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDate == null) {
        break missingId;
      }

      id = R.id.item_record_nick_name;
      AppCompatTextView itemRecordNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordNickName == null) {
        break missingId;
      }

      id = R.id.item_record_state;
      AppCompatTextView itemRecordState = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordState == null) {
        break missingId;
      }

      id = R.id.item_record_total_calling;
      AppCompatTextView itemRecordTotalCalling = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTotalCalling == null) {
        break missingId;
      }

      id = R.id.ivFastCall;
      AppCompatImageView ivFastCall = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCall == null) {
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

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // The cast to ConstraintLayout happens only after all 27 lookups succeed, so a root of
      // another class throws ClassCastException here rather than the missing-id exception.
      return new ItemRecordAdapterV2Binding((ConstraintLayout) rootView, BoostSpace,
          LongCallSpace, RewardSpace, callIncome, callIncomeValue, callInfoLayout, horizontalLine,
          incomeDetailLayout, itemCallType, itemRecordAvatar, itemRecordCost, itemRecordDate,
          itemRecordNickName, itemRecordState, itemRecordTotalCalling, ivFastCall, llBoost, llCall,
          llLongCall, llRewardExtra, longCallIncome, longCallIncomeValue, message, tvBoost, tvMul,
          tvReward, tvRewardExtra);
    }
    // Reached only by a break: if the first 13 lookups succeed and item_record_state is absent,
    // the message names item_record_state and the 13 ids after it are never searched. The String
    // missingId shares a name with the block label, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
