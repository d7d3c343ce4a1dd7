/*
 * Binds the dialog_disturb_red layout: a ConstraintLayout root with one image view and three text
 * views, all required. inflate builds the view tree and hands it to bind; bind checks ivSrc,
 * tvCancel, tvSure and tvWarn in that order and either returns a binding holding all four or
 * throws naming the first id missing. Callers read the public final fields directly after
 * construction.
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

public final class DialogDisturbRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSrc;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public static DialogDisturbRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisturbRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_disturb_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogDisturbRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSrc, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static DialogDisturbRedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a break, the exception below reports exactly
      // the view that was not found.
      id = R.id.ivSrc;
      AppCompatImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; a layout with another root
      // type throws ClassCastException instead of the missing-view error.
      return new DialogDisturbRedBinding((ConstraintLayout) rootView, ivSrc, tvCancel, tvSure,
          tvWarn);
    }
    // Example: if tvSure and tvWarn are both absent, the loop of checks stops at tvSure and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
