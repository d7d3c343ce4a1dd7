/*
 * Binds the dialog_show_big_image layout, a FrameLayout root holding an AppCompatImageView with id
 * showImage. bind casts the root first, then looks up only showImage. getRoot and the parent field
 * both return the same FrameLayout.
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

import com.tb.live.R;

public final class DialogShowBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, set from one value in bind; unrelated to the parent argument of
   * inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final AppCompatImageView showImage;

  private DialogShowBigImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent,
      @NonNull AppCompatImageView showImage) {
    this.rootView = rootView;
    this.parent = parent;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBigImageBinding bind(@NonNull View rootView) {
    // The root view itself is the "parent" layout
    FrameLayout parent = (FrameLayout) rootView;

    // findChildViewById skips rootView itself, so showImage must be a descendant. A root of the
    // wrong type has already thrown ClassCastException at the cast above, before this lookup.
    int id = R.id.showImage;
    AppCompatImageView showImage = ViewBindings.findChildViewById(rootView, id);
    if (showImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogShowBigImageBinding(parent, parent, showImage);
  }
}
