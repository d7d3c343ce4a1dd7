/*
 * Binds a profile banner item whose whole layout is one AppCompatImageView, exposed both as the
 * root and as img. inflate delegates to bind, which null-checks and casts without any child
 * lookup.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ItemProfileActvityBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView img;

  private ItemProfileActvityBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    // img and rootView always receive the same view from bind.
    this.img = img;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileActvityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileActvityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_actvity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileActvityBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check makes a null root fail here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView img = (AppCompatImageView) rootView;

    return new ItemProfileActvityBannerBinding((AppCompatImageView) rootView, img);
  }
}
