/*
 * Binds the dialog_modify_price layout, exposing its FrameLayout root, three text views and a
 * WheelView from the app's own view package as non-null fields. Callers get a binding from either
 * inflate overload, or from bind on a tree that is already inflated. Every path ends in bind,
 * which checks all four children before it builds the instance.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.WheelView;

public final class DialogModifyPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView changPriceHint;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final AppCompatTextView priceDollarTV;

  @NonNull
  public final WheelView wheelView;

  private DialogModifyPriceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView changPriceHint, @NonNull AppCompatTextView confirmBtn,
      @NonNull AppCompatTextView priceDollarTV, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.changPriceHint = changPriceHint;
    this.confirmBtn = confirmBtn;
    this.priceDollarTV = priceDollarTV;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, because with attachToRoot false it is only consulted for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.changPriceHint;
      AppCompatTextView changPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (changPriceHint == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.priceDollarTV;
      AppCompatTextView priceDollarTV = ViewBindings.findChildViewById(rootView, id);
      if (priceDollarTV == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // WheelView is an app class, so the layout must declare that class or a subclass at this id,
      // or the assignment throws ClassCastException.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The arguments are positional and three of them share the type AppCompatTextView.
      // Reordering them here or in the constructor would bind views to the wrong fields without
      // any error.
      return new DialogModifyPriceBinding((FrameLayout) rootView, changPriceHint, confirmBtn,
          priceDollarTV, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
