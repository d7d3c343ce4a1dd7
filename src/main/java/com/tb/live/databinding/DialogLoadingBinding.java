/*
 * Wraps the dialog_loading layout. inflate builds the view tree and passes the root to bind, which
 * finds dialog_loading_image and then tvLoading. It returns an immutable holder exposing both
 * views, or throws a NullPointerException naming whichever id is missing first.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogLoadingImage;

  @NonNull
  public final AppCompatTextView tvLoading;

  /**
   * Only called from bind once both views are found, so both fields are always non-null.
   */
  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogLoadingImage, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.dialogLoadingImage = dialogLoadingImage;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id on the failed lookup. If the image is found
    // but tvLoading is not, the message names tvLoading.
    missingId: {
      id = R.id.dialog_loading_image;
      AppCompatImageView dialogLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingImage == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top-level element throws
      // ClassCastException here.
      return new DialogLoadingBinding((ConstraintLayout) rootView, dialogLoadingImage, tvLoading);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
