/*
 * Gives typed access to the chat price setting screen: a back button, a title bar with its title,
 * an embedded boost countdown section, a RecyclerView and a VideoCallPriceView. The inflate
 * overloads inflate the layout and pass the root to bind, which checks for each required child in
 * declaration order. It builds an instance only when every child exists and otherwise throws a
 * NullPointerException with the first missing ID.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.chatprice.VideoCallPriceView;

public final class ActivityChatPriceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final IncludeBoostCountDownBinding layoutBoost;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final VideoCallPriceView priceInfo;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityChatPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull IncludeBoostCountDownBinding layoutBoost,
      @NonNull RecyclerView levelRv, @NonNull VideoCallPriceView priceInfo,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.layoutBoost = layoutBoost;
    this.levelRv = levelRv;
    this.priceInfo = priceInfo;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; parent is used only for layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.activity_chat_price_setting, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the ID of the view that
    // was not found to the message built after it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutBoost;
      View layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }
      // The included layout's own children are bound by IncludeBoostCountDownBinding, which this
      // binding keeps in place of the raw View.
      IncludeBoostCountDownBinding binding_layoutBoost = IncludeBoostCountDownBinding.bind(layoutBoost);

      // The resource IDs level_rv and price_info are spelled differently from the levelRv and
      // priceInfo fields they fill.
      id = R.id.level_rv;
      RecyclerView levelRv = ViewBindings.findChildViewById(rootView, id);
      if (levelRv == null) {
        break missingId;
      }

      id = R.id.price_info;
      VideoCallPriceView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityChatPriceSettingBinding((ConstraintLayout) rootView, back,
          binding_layoutBoost, levelRv, priceInfo, title, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
