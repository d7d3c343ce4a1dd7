/*
 * Binds the item_level_price layout: a LinearLayoutCompat root with a diamond icon, level and
 * price text views, and the LinearLayout around the price. Both inflate overloads go through bind,
 * which requires all four children and otherwise throws a NullPointerException naming the first
 * absent ID.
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

public final class ItemLevelPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView diamondIv;

  @NonNull
  public final AppCompatTextView level;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayout priceFl;

  /**
   * Private so that instances exist only after bind has found every view. The arguments are stored
   * as given.
   */
  private ItemLevelPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView diamondIv, @NonNull AppCompatTextView level,
      @NonNull AppCompatTextView price, @NonNull LinearLayout priceFl) {
    this.rootView = rootView;
    this.diamondIv = diamondIv;
    this.level = level;
    this.price = price;
    this.priceFl = priceFl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root, not the parent. When attaching is
    // requested, it happens by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_level_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPriceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was missing. The
    // order is diamond_iv, level, price, price_fl.
    missingId: {
      id = R.id.diamond_iv;
      AppCompatImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIv == null) {
        break missingId;
      }

      id = R.id.level;
      AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_fl;
      LinearLayout priceFl = ViewBindings.findChildViewById(rootView, id);
      if (priceFl == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemLevelPriceBinding((LinearLayoutCompat) rootView, diamondIv, level, price,
          priceFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
