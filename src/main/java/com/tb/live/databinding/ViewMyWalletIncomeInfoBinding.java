/*
 * Wraps one inflated copy of the view_my_wallet_income_info layout, exposing its ConstraintLayout
 * root and five text views as final fields. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each child by id and stops at the first
 * one it cannot find, so a binding that gets built always holds non-null references that never
 * change afterwards.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewMyWalletIncomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView incomeDiamond;

  @NonNull
  public final AppCompatTextView incomeDollar;

  @NonNull
  public final AppCompatTextView incomeTip;

  @NonNull
  public final AppCompatTextView tvCoinRate;

  @NonNull
  public final AppCompatTextView withdrawBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMyWalletIncomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView incomeDiamond, @NonNull AppCompatTextView incomeDollar,
      @NonNull AppCompatTextView incomeTip, @NonNull AppCompatTextView tvCoinRate,
      @NonNull AppCompatTextView withdrawBtn) {
    this.rootView = rootView;
    this.incomeDiamond = incomeDiamond;
    this.incomeDollar = incomeDollar;
    this.incomeTip = incomeTip;
    this.tvCoinRate = tvCoinRate;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyWalletIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyWalletIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // happens separately below; a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_my_wallet_income_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyWalletIncomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it holding the id of the first
    // view not found; for example, if income_dollar and withdraw_btn are both absent, only
    // income_dollar is reported.
    missingId: {
      id = R.id.income_diamond;
      AppCompatTextView incomeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (incomeDiamond == null) {
        break missingId;
      }

      id = R.id.income_dollar;
      AppCompatTextView incomeDollar = ViewBindings.findChildViewById(rootView, id);
      if (incomeDollar == null) {
        break missingId;
      }

      id = R.id.income_tip;
      AppCompatTextView incomeTip = ViewBindings.findChildViewById(rootView, id);
      if (incomeTip == null) {
        break missingId;
      }

      id = R.id.tvCoinRate;
      AppCompatTextView tvCoinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRate == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      AppCompatTextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ViewMyWalletIncomeInfoBinding((ConstraintLayout) rootView, incomeDiamond,
          incomeDollar, incomeTip, tvCoinRate, withdrawBtn);
    }
    // Turns the numeric id into its resource name so the exception message shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
