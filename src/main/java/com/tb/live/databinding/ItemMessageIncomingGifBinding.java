/*
 * Binds item_message_incoming_gif, a ConstraintLayout root with a single AppCompatImageView found
 * under the id iv_image. inflate creates the layout and passes it to bind, and bind alone can wrap
 * an existing view as long as it is a ConstraintLayout containing iv_image.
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

public final class ItemMessageIncomingGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public static ItemMessageIncomingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIncomingGifBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot gives the root layout params from parent without adding it.
    // The branch below adds it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_message_incoming_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingGifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_image is also the id used in item_message_incoming_image, where that view is a
    // ShapeableImageView. Bind each layout only with its own binding class, or the typed lookup
    // can fail with a ClassCastException.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reaching this line means iv_image was found. The remaining requirement is that the root is
      // a ConstraintLayout, which the cast enforces.
      return new ItemMessageIncomingGifBinding((ConstraintLayout) rootView, ivImage);
    }
    // The id that was not found is turned into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemMessageIncomingGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
