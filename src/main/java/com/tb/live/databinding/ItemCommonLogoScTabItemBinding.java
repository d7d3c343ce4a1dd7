/*
 * Wraps the item_common_logo_sc_tab_item layout, giving typed access to its root ConstraintLayout,
 * the bg image view and the text view. Inflation feeds the root to bind, which resolves bg and
 * then text and constructs the holder only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemCommonLogoScTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatTextView text;

  private ItemCommonLogoScTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLogoScTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLogoScTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_logo_sc_tab_item, parent, false);
    // The view is added to parent here because the inflater was told not to attach it, and a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLogoScTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If bg is absent the block is left before text is searched, so only bg is reported even when
    // both are missing.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and getRoot later returns this same instance.
      return new ItemCommonLogoScTabItemBinding((ConstraintLayout) rootView, bg, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
