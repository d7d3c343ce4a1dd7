/*
 * Binds the views of the activity_backyard layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up six child ids in a fixed order and either
 * returns a populated binding or throws on the first id it cannot find. The private constructor is
 * reached only from bind, so every instance holds non-null views from one tree, and its final
 * fields never change afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tb.live.R;

/**
 * Holds the views of activity_backyard: back, the create and notice entries with the notice count,
 * the tab bar and the pager. bind either fills every field or throws.
 */
public final class ActivityBackyardBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and returned by getRoot; it is what the caller places on
   * screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView storyCreate;

  @NonNull
  public final AppCompatImageView storyNotice;

  @NonNull
  public final AppCompatTextView storyNoticeCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Checks nothing itself; it relies on bind having found every view and cast the root.
   */
  private ActivityBackyardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView storyCreate,
      @NonNull AppCompatImageView storyNotice, @NonNull AppCompatTextView storyNoticeCount,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.storyCreate = storyCreate;
    this.storyNotice = storyNotice;
    this.storyNoticeCount = storyNoticeCount;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackyardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because with true the inflater returns the parent
    // instead of the layout root, and bind must search from the layout root.
    View root = inflater.inflate(R.layout.activity_backyard, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackyardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.storyCreate;
      // Lookups follow alphabetical id order, so only the first missing view is reported. For
      // example, if back is present and storyCreate is absent, id stays at R.id.storyCreate and
      // the message names storyCreate, even if later views are also missing.
      AppCompatImageView storyCreate = ViewBindings.findChildViewById(rootView, id);
      if (storyCreate == null) {
        break missingId;
      }

      id = R.id.storyNotice;
      AppCompatImageView storyNotice = ViewBindings.findChildViewById(rootView, id);
      if (storyNotice == null) {
        break missingId;
      }

      id = R.id.storyNoticeCount;
      AppCompatTextView storyNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (storyNoticeCount == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBackyardBinding((ConstraintLayout) rootView, back, storyCreate,
          storyNotice, storyNoticeCount, tabLayout, viewPager);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:id/entry form, so the message ends with something
    // like ":id/storyCreate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
