/*
 * Binds the floating_match_window layout, which holds close and maximize images, two text views
 * and a Lottie animation view under a ConstraintLayout root. inflate produces the view tree and
 * routes it through bind. bind resolves the five children by id in a fixed order, builds the
 * binding only when all are present, and otherwise throws naming the first absent id. Instances
 * are immutable holders of these references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tb.live.R;

public final class FloatingMatchWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Because bind casts the inflated root to ConstraintLayout, changing the
   * layout's root element type breaks binding at runtime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView matchClose;

  @NonNull
  public final AppCompatTextView matchCount;

  @NonNull
  public final AppCompatTextView matchDuration;

  /**
   * Typed as LottieAnimationView, the animation widget from the Lottie library. The layout's
   * element with this id must be that class or a subclass for the lookup to return it.
   */
  @NonNull
  public final LottieAnimationView matchLottieView;

  @NonNull
  public final AppCompatImageView matchMax;

  /**
   * Private constructor. bind is the only caller, and it guarantees every argument is non-null.
   */
  private FloatingMatchWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView matchClose, @NonNull AppCompatTextView matchCount,
      @NonNull AppCompatTextView matchDuration, @NonNull LottieAnimationView matchLottieView,
      @NonNull AppCompatImageView matchMax) {
    this.rootView = rootView;
    this.matchClose = matchClose;
    this.matchCount = matchCount;
    this.matchDuration = matchDuration;
    this.matchLottieView = matchLottieView;
    this.matchMax = matchMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingMatchWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingMatchWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, when given, only
    // influences layout params.
    View root = inflater.inflate(R.layout.floating_match_window, parent, false);
    // attachToParent true assumes a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingMatchWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id naming
    // that lookup. For example, a layout lacking matchDuration produces an exception for
    // matchDuration even if matchLottieView is also gone.
    missingId: {
      id = R.id.matchClose;
      AppCompatImageView matchClose = ViewBindings.findChildViewById(rootView, id);
      if (matchClose == null) {
        break missingId;
      }

      id = R.id.matchCount;
      AppCompatTextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      id = R.id.matchDuration;
      AppCompatTextView matchDuration = ViewBindings.findChildViewById(rootView, id);
      if (matchDuration == null) {
        break missingId;
      }

      id = R.id.matchLottieView;
      LottieAnimationView matchLottieView = ViewBindings.findChildViewById(rootView, id);
      if (matchLottieView == null) {
        break missingId;
      }

      id = R.id.matchMax;
      AppCompatImageView matchMax = ViewBindings.findChildViewById(rootView, id);
      if (matchMax == null) {
        break missingId;
      }

      return new FloatingMatchWindowBinding((ConstraintLayout) rootView, matchClose, matchCount,
          matchDuration, matchLottieView, matchMax);
    }
    // Resolves the failing numeric id to a name such as package:id/entry so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
