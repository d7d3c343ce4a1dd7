/*
 * Wraps the adapter_share_notice layout and exposes its eight child views as typed fields: two
 * ShapeableImageView and six AppCompatTextView. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and pass the root to bind. bind looks up each child
 * by id, stops at the first one missing, and otherwise builds the instance through the private
 * constructor. The root must be a ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class AdapterShareNoticeBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot. The cast in bind guarantees its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView translateBtn;

  @NonNull
  public final AppCompatTextView translateContent;

  /**
   * Private, so instances come only from bind, after all eight views were found.
   */
  private AdapterShareNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull ShapeableImageView image,
      @NonNull AppCompatTextView name, @NonNull ShapeableImageView profile,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView translateBtn, @NonNull AppCompatTextView translateContent) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.profile = profile;
    this.text = text;
    this.time = time;
    this.translateBtn = translateBtn;
    this.translateContent = translateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static AdapterShareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than the parent, while the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.adapter_share_notice, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated from this layout by other means.
   */
  @NonNull
  public static AdapterShareNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run in this order. If image and time were both absent, the message would name
      // image.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      AppCompatTextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translateContent;
      AppCompatTextView translateContent = ViewBindings.findChildViewById(rootView, id);
      if (translateContent == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new AdapterShareNoticeBinding((ConstraintLayout) rootView, content, image, name,
          profile, text, time, translateBtn, translateContent);
    }
    // Converts the failed numeric id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
