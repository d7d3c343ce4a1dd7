/*
 * Wraps the outgoing image message layout in a holder for its root and ivImage, ivResend and
 * pbSending. inflate produces the view tree and bind resolves the three children in order. bind
 * yields a holder only if every child exists, and otherwise throws NullPointerException carrying
 * the first missing id's resource name.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemMessageOutgoingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the layout must use that class, or a subclass of
   * it, for iv_image, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ProgressBar pbSending;

  private ItemMessageOutgoingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivResend,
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
  public static ItemMessageOutgoingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent only on request. Bind therefore
   * always receives the layout's own root, whatever attachToParent is.
   */
  @NonNull
  public static ItemMessageOutgoingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_outgoing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is reassigned before each lookup, the value reported after a break always matches
    // the child whose lookup failed, never an earlier one.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before any wrong root type.
      return new ItemMessageOutgoingImageBinding((ConstraintLayout) rootView, ivImage, ivResend,
          pbSending);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id even when several layouts share names like iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
