/*
 * Binds the fragment_home_v3 layout, with a ConstraintLayout root holding a banner, a button
 * group, image and text views, a ViewPager2 and an included layout. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks thirteen child ids in a fixed order. It turns
 * the included layout into its own nested binding partway through, and it either builds the
 * instance from all of them or throws for the first id that is absent. Every field is set once in
 * the constructor and stays non-null for the binding's lifetime.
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
import com.tb.live.ui.view.RoundedLayout;
import com.tb.live.ui.view.banner.HomeBannerView;

public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this one, not clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final LinearLayout btnGroupLayout;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLongCall;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * A nested binding built from the included layout's root, so its inner views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final IncludeBoostCountDownBinding layoutBoost;

  @NonNull
  public final RoundedLayout rl;

  @NonNull
  public final AppCompatTextView tvLongCallCount;

  @NonNull
  public final AppCompatTextView tvPrime;

  @NonNull
  public final AppCompatTextView tvPrimeOnly;

  @NonNull
  public final AppCompatTextView tvUserList;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHomeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBannerView bannerView, @NonNull LinearLayout btnGroupLayout,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivLongCall,
      @NonNull AppCompatImageView ivMode, @NonNull AppCompatImageView ivRank,
      @NonNull IncludeBoostCountDownBinding layoutBoost, @NonNull RoundedLayout rl,
      @NonNull AppCompatTextView tvLongCallCount, @NonNull AppCompatTextView tvPrime,
      @NonNull AppCompatTextView tvPrimeOnly, @NonNull AppCompatTextView tvUserList,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnGroupLayout = btnGroupLayout;
    this.clRoot = clRoot;
    this.ivLongCall = ivLongCall;
    this.ivMode = ivMode;
    this.ivRank = ivRank;
    this.layoutBoost = layoutBoost;
    this.rl = rl;
    this.tvLongCallCount = tvLongCallCount;
    this.tvPrime = tvPrime;
    this.tvPrimeOnly = tvPrimeOnly;
    this.tvUserList = tvUserList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects; pass a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      // Thirteen lookups follow in this order, and the break on the first null skips all later
      // ones.
      id = R.id.bannerView;
      HomeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnGroupLayout;
      LinearLayout btnGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivLongCall;
      AppCompatImageView ivLongCall = ViewBindings.findChildViewById(rootView, id);
      if (ivLongCall == null) {
        break missingId;
      }

      id = R.id.ivMode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layoutBoost;
      // The included layout's root is fetched as a plain View, since only its presence is checked
      // here before it is handed to the nested bind.
      View layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }
      // This call runs inside the block, so any exception it throws leaves this method at once,
      // before rl and the later ids are checked.
      IncludeBoostCountDownBinding binding_layoutBoost = IncludeBoostCountDownBinding.bind(layoutBoost);

      id = R.id.rl;
      RoundedLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvLongCallCount;
      AppCompatTextView tvLongCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLongCallCount == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      AppCompatTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tvPrimeOnly;
      AppCompatTextView tvPrimeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOnly == null) {
        break missingId;
      }

      id = R.id.tvUserList;
      AppCompatTextView tvUserList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserList == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has passed.
      return new FragmentHomeV3Binding((ConstraintLayout) rootView, bannerView, btnGroupLayout,
          clRoot, ivLongCall, ivMode, ivRank, binding_layoutBoost, rl, tvLongCallCount, tvPrime,
          tvPrimeOnly, tvUserList, viewPager2);
    }
    // For example, if bannerView through ivLongCall are found but ivMode is not, id holds
    // R.id.ivMode. The message then names ivMode, and ivRank and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
