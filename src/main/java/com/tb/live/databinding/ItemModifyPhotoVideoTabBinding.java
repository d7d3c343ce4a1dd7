/*
 * Binds the photo/video tab item layout, which holds six required children of three view types
 * under a ConstraintLayout root, to typed fields. Both inflate overloads funnel into bind, which
 * looks the children up one by one in a fixed order. It builds the binding only if all are found,
 * and the first null lookup stops the sequence with an exception naming that id. Each field's type
 * must match the view declared in the layout, because the generic lookup result is cast implicitly
 * on assignment.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemModifyPhotoVideoTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final AppCompatTextView diamondNum;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final ShapeableImageView redDot;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private ItemModifyPhotoVideoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bg, @NonNull LinearLayout bubble,
      @NonNull AppCompatTextView diamondNum, @NonNull AppCompatTextView num,
      @NonNull ShapeableImageView redDot, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.bubble = bubble;
    this.diamondNum = diamondNum;
    this.num = num;
    this.redDot = redDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyPhotoVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyPhotoVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // attaching it yet. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_modify_photo_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyPhotoVideoTabBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With both red_dot and title absent, the
    // break happens at red_dot, and only it appears in the message.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.diamond_num;
      AppCompatTextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ShapeableImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemModifyPhotoVideoTabBinding((ConstraintLayout) rootView, bg, bubble, diamondNum,
          num, redDot, title);
    }
    // Reached only through a break, and each break follows an assignment to id, so id is the
    // failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
