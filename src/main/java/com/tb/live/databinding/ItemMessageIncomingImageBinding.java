/*
 * Binds item_message_incoming_image, a ConstraintLayout root whose one child of interest is a
 * ShapeableImageView with the id iv_image. The inflate overloads build the layout and hand it to
 * bind, which looks up that view and wraps it together with the root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemMessageIncomingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public static ItemMessageIncomingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIncomingImageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without adding the view; the view is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_incoming_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup is typed as ShapeableImageView. A view with this id but a different type throws a
    // ClassCastException here instead of reaching the missing-view path.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMessageIncomingImageBinding((ConstraintLayout) rootView, ivImage);
    }
    // This point is reached only when iv_image is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemMessageIncomingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
