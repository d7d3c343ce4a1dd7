/*
 * Inflates the dialog_upgrade_level layout, or wraps a root that is already inflated, and binds
 * its five required children into public final fields. The children are two image views, a
 * LinearLayoutCompat and two text views. The path is always inflate, then bind, then the private
 * constructor, so no instance exists with a missing view. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first absent one. The root must be a
 * ConstraintLayout, because bind casts it last.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogUpgradeLevelBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final LinearLayoutCompat llCongrats;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogUpgradeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
      @NonNull LinearLayoutCompat llCongrats, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvWarn) {
    // Assigns references already checked for null in bind.
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.llCongrats = llCongrats;
    this.tvSure = tvSure;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false. The view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so with iv0 and iv1 present but llCongrats absent,
      // the error names the llCongrats id.
      id = R.id.iv0;
      AppCompatImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.llCongrats;
      LinearLayoutCompat llCongrats = ViewBindings.findChildViewById(rootView, id);
      if (llCongrats == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached once all five children are found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogUpgradeLevelBinding((ConstraintLayout) rootView, iv0, iv1, llCongrats,
          tvSure, tvWarn);
    }
    // getResourceName gives the package:id/entry form used in the message, or throws
    // NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
