/*
 * Binds a list item built on a ConstraintLayout with five required child views. inflate produces
 * the view tree, and bind resolves each child by id in declaration order. It returns a binding
 * only when all five are present and otherwise throws with the name of the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

/**
 * Holds the root and its children as final fields, set once in the private constructor; bind is
 * the only place that creates an instance.
 */
public final class ItemVideoChatAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final AppCompatTextView itemVideoChatContent;

  @NonNull
  public final View itemVideoChatLine;

  @NonNull
  public final ShapeableImageView itemVideoChatProfile;

  @NonNull
  public final AppCompatTextView itemVideoChatTranslate;

  private ItemVideoChatAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarFrame, @NonNull AppCompatTextView itemVideoChatContent,
      @NonNull View itemVideoChatLine, @NonNull ShapeableImageView itemVideoChatProfile,
      @NonNull AppCompatTextView itemVideoChatTranslate) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.itemVideoChatContent = itemVideoChatContent;
    this.itemVideoChatLine = itemVideoChatLine;
    this.itemVideoChatProfile = itemVideoChatProfile;
    this.itemVideoChatTranslate = itemVideoChatTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The manual addView below runs after inflation and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_chat_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids here mix naming styles, with avatarFrame beside snake_case names, while the fields
    // use camelCase, so a field name alone does not give its resource id.
    missingId: {
      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.item_video_chat_content;
      AppCompatTextView itemVideoChatContent = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoChatContent == null) {
        break missingId;
      }

      id = R.id.item_video_chat_line;
      // Declared as plain View, so whatever view class carries this id is accepted without a type
      // mismatch.
      View itemVideoChatLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoChatLine == null) {
        break missingId;
      }

      id = R.id.item_video_chat_profile;
      ShapeableImageView itemVideoChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoChatProfile == null) {
        break missingId;
      }

      id = R.id.item_video_chat_translate;
      AppCompatTextView itemVideoChatTranslate = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoChatTranslate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemVideoChatAdapterBinding((ConstraintLayout) rootView, avatarFrame,
          itemVideoChatContent, itemVideoChatLine, itemVideoChatProfile, itemVideoChatTranslate);
    }
    // id still holds the last value assigned before the break. For example, if the first three
    // views were found and the profile view was not, id is R.id.item_video_chat_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
