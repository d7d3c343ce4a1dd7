/*
 * Binds one page of the item_h5_guide_dialog layout: a main image, a small description icon and
 * the description text. inflate turns the layout into views and forwards the root to bind. bind
 * finds desc, descIc and img below that root in that order and throws on the first one that is
 * missing. Otherwise it returns an object whose fields are all set and whose getRoot returns the
 * same root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the guide image, the description icon and the description text of one item_h5_guide_dialog
 * page. bind either fills every field or throws.
 */
public final class ItemH5GuideDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView descIc;

  @NonNull
  public final AppCompatImageView img;

  private ItemH5GuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView descIc,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.desc = desc;
    this.descIc = descIc;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH5GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach. The root's layout_ XML attributes then go unused,
    // and a parent that later adds it uses its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the page root, not the parent; bind then
    // casts that root.
    View root = inflater.inflate(R.layout.item_h5_guide_dialog, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH5GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      // When desc and img are both missing, the message names desc, since it is looked up first.
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descIc;
      AppCompatImageView descIc = ViewBindings.findChildViewById(rootView, id);
      if (descIc == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemH5GuideDialogBinding((ConstraintLayout) rootView, desc, descIc, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full resource name to the fixed prefix, so the message reads "Missing
    // required view with ID: " followed by the name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
