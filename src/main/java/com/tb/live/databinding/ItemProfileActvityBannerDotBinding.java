/*
 * Inflates the item_profile_actvity_banner_dot layout and wraps it in a binding whose one child
 * handle, dot, is the inflated root itself, so dot and getRoot() return the same View. Both
 * inflate overloads funnel into bind, which rejects a null root with NullPointerException.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ItemProfileActvityBannerDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dot;

  private ItemProfileActvityBannerDotBinding(@NonNull View rootView, @NonNull View dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileActvityBannerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileActvityBannerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_actvity_banner_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileActvityBannerDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root serves as the dot, so no child lookup is done and no id can be reported
    // missing.
    View dot = rootView;

    return new ItemProfileActvityBannerDotBinding((View) rootView, dot);
  }
}
