/*
 * Binds the view_profile_common_avatar layout: a ConstraintLayout root holding a
 * ShapeableImageView with id avatar and an image view with id avatar_status. Inflation and binding
 * follow one path, with inflate producing the root and bind resolving both children in order. A
 * missing child stops binding with a NullPointerException naming its resource, so the fields of
 * any returned binding are set.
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

public final class ViewProfileCommonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarStatus;

  private ViewProfileCommonAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarStatus = avatarStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCommonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCommonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; the later addView runs only on request and
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.view_profile_common_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCommonAvatarBinding bind(@NonNull View rootView) {
    int id;
    // avatar is looked up first, so if both views are missing the reported id is avatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_status;
      AppCompatImageView avatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (avatarStatus == null) {
        break missingId;
      }

      // By this point both views exist; the root cast fails with ClassCastException if the
      // layout's top element is a different type.
      return new ViewProfileCommonAvatarBinding((ConstraintLayout) rootView, avatar, avatarStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
