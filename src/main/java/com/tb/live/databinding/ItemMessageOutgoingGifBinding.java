/*
 * Wraps the outgoing GIF message layout in a holder for its root and three children: ivImage,
 * ivResend and pbSending. inflate builds the tree and delegates to bind. bind finds each child by
 * id, checks that the root is a ConstraintLayout, and fails with NullPointerException naming the
 * first missing id. Fields are final and assigned once.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageOutgoingGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, whereas ivResend is a plain ImageView. The view under iv_image
   * must be that type, or the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ProgressBar pbSending;

  private ItemMessageOutgoingGifBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivImage, @NonNull ImageView ivResend,
                                        @NonNull ProgressBar pbSending) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivResend = ivResend;
    this.pbSending = pbSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOutgoingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it
   * explicitly. When it is false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemMessageOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_outgoing_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingGifBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is iv_image, iv_resend, pb_sending; only the first absent view is reported,
    // even when several are missing.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      // All three children exist at this point; a root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new ItemMessageOutgoingGifBinding((ConstraintLayout) rootView, ivImage, ivResend,
          pbSending);
    }
    // Only the id recorded at the last lookup before the break is converted, for example one
    // ending in id/pb_sending when only that progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
