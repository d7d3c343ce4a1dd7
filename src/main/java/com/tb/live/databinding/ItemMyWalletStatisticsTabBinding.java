/*
 * Binds the wallet statistics tab item, whose layout root is a single AppCompatTextView that
 * doubles as the text field. inflate ends in bind, which only null-checks and casts the root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ItemMyWalletStatisticsTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemMyWalletStatisticsTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    // text and rootView refer to the same view, so changes through either field show on the one
    // tab view.
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletStatisticsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletStatisticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wallet_statistics_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletStatisticsTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ItemMyWalletStatisticsTabBinding((AppCompatTextView) rootView, text);
  }
}
