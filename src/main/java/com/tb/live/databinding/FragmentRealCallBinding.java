/*
 * Binds the fragment_real_call layout, a FrameLayout holding two image views, a CustomPlayerView
 * and a ShapeableImageView, to typed final fields. The inflate methods pass the inflated root to
 * bind, which looks up the four children by id and throws, naming the first one it cannot find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;
import com.tb.live.ui.view.CustomPlayerView;

public final class FragmentRealCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pictureIV;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final ShapeableImageView videoCover;

  /**
   * Private constructor; bind calls it only after all four lookups have returned non-null views.
   */
  private FragmentRealCallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView pictureIV, @NonNull AppCompatImageView playBtn,
      @NonNull CustomPlayerView playerView, @NonNull ShapeableImageView videoCover) {
    this.rootView = rootView;
    this.pictureIV = pictureIV;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params come from it; attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_real_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the missing view; pictureIV is checked
    // first, then playBtn, playerView and videoCover.
    missingId: {
      id = R.id.pictureIV;
      AppCompatImageView pictureIV = ViewBindings.findChildViewById(rootView, id);
      if (pictureIV == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      CustomPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ShapeableImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException if it is
      // not.
      return new FragmentRealCallBinding((FrameLayout) rootView, pictureIV, playBtn, playerView,
          videoCover);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
