/*
 * Binds one day entry of the weekly wallet statistics list: two plain views and three text views
 * under a ConstraintLayout root. Callers get it through inflate or by calling bind on an existing
 * row. bind checks all five children in order before constructing, and a missing child stops
 * binding with an exception naming its id.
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

public final class ItemMyWalletWeekStatisticsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View columnar;

  @NonNull
  public final View columnarBg;

  @NonNull
  public final AppCompatTextView dayOfMonth;

  @NonNull
  public final AppCompatTextView dayOfWeek;

  @NonNull
  public final AppCompatTextView diamondNum;

  private ItemMyWalletWeekStatisticsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View columnar, @NonNull View columnarBg,
      @NonNull AppCompatTextView dayOfMonth, @NonNull AppCompatTextView dayOfWeek,
      @NonNull AppCompatTextView diamondNum) {
    this.rootView = rootView;
    this.columnar = columnar;
    this.columnarBg = columnarBg;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.diamondNum = diamondNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletWeekStatisticsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletWeekStatisticsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the root is not attached here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_wallet_week_statistics_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletWeekStatisticsRvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking. For example, a missing day_of_week leaves id at
    // R.id.day_of_week and skips the diamond_num lookup entirely.
    missingId: {
      id = R.id.columnar;
      View columnar = ViewBindings.findChildViewById(rootView, id);
      if (columnar == null) {
        break missingId;
      }

      id = R.id.columnar_bg;
      View columnarBg = ViewBindings.findChildViewById(rootView, id);
      if (columnarBg == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      AppCompatTextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      AppCompatTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.diamond_num;
      AppCompatTextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemMyWalletWeekStatisticsRvBinding((ConstraintLayout) rootView, columnar,
          columnarBg, dayOfMonth, dayOfWeek, diamondNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
