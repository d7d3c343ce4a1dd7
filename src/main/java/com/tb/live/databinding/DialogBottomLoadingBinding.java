/*
 * Exposes the single image view inside the ConstraintLayout-rooted R.layout.dialog_bottom_loading
 * tree. inflate builds the tree and calls bind, which looks up that one view by ID and throws if
 * it is absent, so the field is never null.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogBottomLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogLoadingImage;

  private DialogBottomLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogLoadingImage) {
    this.rootView = rootView;
    this.dialogLoadingImage = dialogLoadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLoadingBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the lookup result is checked directly
    // and a null leads straight to the exception carrying the ID's resource name.
    int id = R.id.dialog_loading_image;
    AppCompatImageView dialogLoadingImage = ViewBindings.findChildViewById(rootView, id);
    if (dialogLoadingImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
    // the image view was found.
    return new DialogBottomLoadingBinding((ConstraintLayout) rootView, dialogLoadingImage);
  }
}
