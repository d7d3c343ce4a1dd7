/*
 * Inflates the dialog_traffic_level_lock layout, or wraps a root that is already inflated, and
 * binds its seven required children, one image view and six text views, into public final fields.
 * Control always runs inflate, then bind, then the private constructor, so instances exist only
 * with every view found. Binding checks the children in a fixed order and fails on the first one
 * that is absent, reporting its resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it before construction.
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

public final class DialogTrafficLevelLockBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; set only through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvExposure;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogTrafficLevelLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBadge, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvExposure, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn) {
    // Plain field assignment; all null checks have already happened in bind.
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvCountdown = tvCountdown;
    this.tvExposure = tvExposure;
    this.tvLevel = tvLevel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrafficLevelLockBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so layout_ attributes on the XML root are not
    // applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrafficLevelLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives root layout params suited to
    // parent. The explicit addView then attaches it only when asked, and throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_traffic_level_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrafficLevelLockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break reports the first missing child in this
      // order. If ivBadge, tvCountdown and tvExposure are found but tvLevel is not, the message
      // names the tvLevel id.
      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvExposure;
      AppCompatTextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only with all seven children non-null. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new DialogTrafficLevelLockBinding((ConstraintLayout) rootView, ivBadge, tvCountdown,
          tvExposure, tvLevel, tvOk, tvTitle, tvWarn);
    }
    // Turns the leftover id into a package:id/entry name for the message.
    // Resources.getResourceName throws NotFoundException if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
