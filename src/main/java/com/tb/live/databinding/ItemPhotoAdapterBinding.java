/*
 * Binds a photo grid item made of an add image and a delete icon under a ConstraintLayout root.
 * The inflate overloads inflate the layout and defer to bind. bind requires both children and
 * throws, naming the absent id, if either is missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemPhotoAdapterAdd;

  @NonNull
  public final AppCompatImageView itemPhotoAdapterDelete;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemPhotoAdapterAdd,
      @NonNull AppCompatImageView itemPhotoAdapterDelete) {
    this.rootView = rootView;
    this.itemPhotoAdapterAdd = itemPhotoAdapterAdd;
    this.itemPhotoAdapterDelete = itemPhotoAdapterDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attaching is left to the flag check below. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If the add view is found but the delete view is not, id holds R.id.item_photo_adapter_delete
    // when the block exits, and that name goes into the exception.
    missingId: {
      id = R.id.item_photo_adapter_add;
      ShapeableImageView itemPhotoAdapterAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoAdapterAdd == null) {
        break missingId;
      }

      id = R.id.item_photo_adapter_delete;
      AppCompatImageView itemPhotoAdapterDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoAdapterDelete == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPhotoAdapterBinding((ConstraintLayout) rootView, itemPhotoAdapterAdd,
          itemPhotoAdapterDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
