/*
 * Binds the friends screen's layout, which has a ConstraintLayout root, to a back image, a
 * LinearLayout, two text views and a ViewPager2. Both inflate overloads end in bind, which
 * resolves all five ids in order. It either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as the plain LinearLayout from android.widget, unlike the AppCompat widgets elsewhere in
   * this binding.
   */
  @NonNull
  public final LinearLayout btnGroupLayout;

  @NonNull
  public final AppCompatTextView followedBtn;

  @NonNull
  public final AppCompatTextView followerBtn;

  /**
   * bind only locates the pager and attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout btnGroupLayout,
      @NonNull AppCompatTextView followedBtn, @NonNull AppCompatTextView followerBtn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnGroupLayout = btnGroupLayout;
    this.followedBtn = followedBtn;
    this.followerBtn = followerBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent. When a parent
    // is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on any break it names the view that was not found. For
    // example, if followedBtn is present but followerBtn is absent, id is R.id.followerBtn at the
    // throw.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnGroupLayout;
      LinearLayout btnGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupLayout == null) {
        break missingId;
      }

      id = R.id.followedBtn;
      AppCompatTextView followedBtn = ViewBindings.findChildViewById(rootView, id);
      if (followedBtn == null) {
        break missingId;
      }

      id = R.id.followerBtn;
      AppCompatTextView followerBtn = ViewBindings.findChildViewById(rootView, id);
      if (followerBtn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All five views are known to be non-null here. The cast requires the root to be a
      // ConstraintLayout or a subclass of it.
      return new ActivityFriendsBinding((ConstraintLayout) rootView, backBtn, btnGroupLayout,
          followedBtn, followerBtn, viewPager2);
    }
    // The resource name gives a readable id such as package:id/viewPager2 in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
