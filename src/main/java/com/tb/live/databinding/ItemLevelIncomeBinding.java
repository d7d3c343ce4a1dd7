/*
 * Wraps the item_level_income layout, whose root is a LinearLayoutCompat holding eight child
 * views, two of them LinearLayout containers. The inflate overloads create the view tree and pass
 * it to bind. bind looks up every child and stops at the first one missing, reporting its resource
 * name in a NullPointerException. Otherwise it hands all the views to the private constructor, and
 * getRoot returns the root the binding was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemLevelIncomeBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so bind's cast throws ClassCastException for a root of
   * any other type, including a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView earningIv;

  @NonNull
  public final AppCompatTextView earningNum;

  @NonNull
  public final AppCompatTextView estimatedIncome;

  /**
   * ItemLevelPriceBinding also looks up R.id.level. Each lookup is confined to the root it is
   * given, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatTextView level;

  @NonNull
  public final LinearLayout privilegesFl;

  @NonNull
  public final AppCompatImageView privilegesIv;

  @NonNull
  public final AppCompatTextView privilegesTxt;

  @NonNull
  public final LinearLayout weekDiamondEarning;

  private ItemLevelIncomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView earningIv, @NonNull AppCompatTextView earningNum,
      @NonNull AppCompatTextView estimatedIncome, @NonNull AppCompatTextView level,
      @NonNull LinearLayout privilegesFl, @NonNull AppCompatImageView privilegesIv,
      @NonNull AppCompatTextView privilegesTxt, @NonNull LinearLayout weekDiamondEarning) {
    this.rootView = rootView;
    this.earningIv = earningIv;
    this.earningNum = earningNum;
    this.estimatedIncome = estimatedIncome;
    this.level = level;
    this.privilegesFl = privilegesFl;
    this.privilegesIv = privilegesIv;
    this.privilegesTxt = privilegesTxt;
    this.weekDiamondEarning = weekDiamondEarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is responsible for putting the
    // root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the item view itself is what bind
    // receives. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_level_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelIncomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw below, with id naming the view
    // that was absent. With earning_iv present but earning_num missing, the error names
    // earning_num and the later IDs are never checked.
    missingId: {
      id = R.id.earning_iv;
      AppCompatImageView earningIv = ViewBindings.findChildViewById(rootView, id);
      if (earningIv == null) {
        break missingId;
      }

      id = R.id.earning_num;
      AppCompatTextView earningNum = ViewBindings.findChildViewById(rootView, id);
      if (earningNum == null) {
        break missingId;
      }

      id = R.id.estimated_income;
      AppCompatTextView estimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (estimatedIncome == null) {
        break missingId;
      }

      id = R.id.level;
      AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.privileges_fl;
      LinearLayout privilegesFl = ViewBindings.findChildViewById(rootView, id);
      if (privilegesFl == null) {
        break missingId;
      }

      id = R.id.privileges_iv;
      AppCompatImageView privilegesIv = ViewBindings.findChildViewById(rootView, id);
      if (privilegesIv == null) {
        break missingId;
      }

      id = R.id.privileges_txt;
      AppCompatTextView privilegesTxt = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTxt == null) {
        break missingId;
      }

      id = R.id.week_diamond_earning;
      LinearLayout weekDiamondEarning = ViewBindings.findChildViewById(rootView, id);
      if (weekDiamondEarning == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast still requires the root to be a
      // LinearLayoutCompat.
      return new ItemLevelIncomeBinding((LinearLayoutCompat) rootView, earningIv, earningNum,
          estimatedIncome, level, privilegesFl, privilegesIv, privilegesTxt, weekDiamondEarning);
    }
    // Converts the failing int ID to its resource name for the message. An ID the resources do not
    // know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
