/*
 * Exposes the six children of the dialog_diamond layout as typed fields: two image views, two text
 * views, a LinearLayout and a FrameLayout, under a ConstraintLayout root. inflate reads the
 * layout, attaches the root if asked, and passes it to bind. bind checks the children in field
 * order and returns a binding only when all six are present; otherwise it throws, naming the first
 * absent id. The fields and root are final, so a binding stays tied to the view tree it was built
 * from.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Typed as a LinearLayout container rather than an image or text view, so the view with this id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvProfile;

  /**
   * A FrameLayout container, and the last child checked by bind, so it is only looked up once the
   * other five are found.
   */
  @NonNull
  public final FrameLayout videoChat;

  private DialogDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivProfile,
      @NonNull LinearLayout llClose, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvProfile, @NonNull FrameLayout videoChat) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivProfile = ivProfile;
    this.llClose = llClose;
    this.tvGift = tvGift;
    this.tvProfile = tvProfile;
    this.videoChat = videoChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView separately, means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The six lookups stop at the first miss. For example, if only videoChat is absent, five
    // lookups succeed, the last one breaks, and the exception names videoChat.
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvGift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.videoChat;
      FrameLayout videoChat = ViewBindings.findChildViewById(rootView, id);
      if (videoChat == null) {
        break missingId;
      }

      // All six references are non-null here; the cast requires the root to be a ConstraintLayout,
      // or ClassCastException is thrown.
      return new DialogDiamondBinding((ConstraintLayout) rootView, ivGift, ivProfile, llClose,
          tvGift, tvProfile, videoChat);
    }
    // Converts the id recorded at the failing lookup into its package:type/entry name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
