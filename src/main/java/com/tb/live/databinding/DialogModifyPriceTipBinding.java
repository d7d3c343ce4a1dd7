/*
 * Binds the dialog_modify_price_tip layout: a FrameLayout root whose eight required children are
 * cancel and confirm texts, a tip, recommend texts, two row layouts and a WheelView. bind resolves
 * all eight children by id in a fixed order and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.WheelView;

public final class DialogModifyPriceTipBinding implements ViewBinding {
  /**
   * This field differs from the public ones: it is the view handed to bind, not a looked-up child,
   * and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final LinearLayoutCompat priceSelectorLl;

  @NonNull
  public final AppCompatTextView recommend;

  @NonNull
  public final AppCompatTextView recommendPrice;

  /**
   * This is a plain LinearLayout, unlike priceSelectorLl, which is a LinearLayoutCompat. The
   * layout must use the matching class at each id, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout recommendPriceLl;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final WheelView wheelView;

  private DialogModifyPriceTipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm,
      @NonNull LinearLayoutCompat priceSelectorLl, @NonNull AppCompatTextView recommend,
      @NonNull AppCompatTextView recommendPrice, @NonNull LinearLayout recommendPriceLl,
      @NonNull AppCompatTextView tip, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.priceSelectorLl = priceSelectorLl;
    this.recommend = recommend;
    this.recommendPrice = recommendPrice;
    this.recommendPriceLl = recommendPriceLl;
    this.tip = tip;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_price_tip, parent, false);
    // The root is added to parent before bind runs, so if bind throws, the inflated root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPriceTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Ids use the layout's snake_case names, such as price_selector_ll, while fields use
      // camelCase. The lookup key is the R.id constant, not the field name.
      id = R.id.price_selector_ll;
      LinearLayoutCompat priceSelectorLl = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectorLl == null) {
        break missingId;
      }

      id = R.id.recommend;
      AppCompatTextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommend_price;
      AppCompatTextView recommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendPrice == null) {
        break missingId;
      }

      id = R.id.recommend_price_ll;
      LinearLayout recommendPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendPriceLl == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogModifyPriceTipBinding((FrameLayout) rootView, cancel, confirm,
          priceSelectorLl, recommend, recommendPrice, recommendPriceLl, tip, wheelView);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
