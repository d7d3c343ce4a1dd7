/*
 * Binds a layout with two ImageViews, iv_avatar and iv_avatar_boarder, under a root supplied by
 * the caller. inflate places the layout's content directly into a required parent and binds that
 * parent, so getRoot returns the parent and not a newly created view. bind looks up the two ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewAvatarBinding implements ViewBinding {
  /**
   * This holds the parent passed to inflate, or whatever view was given to bind; no particular
   * view class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBoarder;

  private ViewAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarBoarder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBoarder = ivAvatarBoarder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout is attached into it rather than returned on
    // its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_avatar, parent);
    // Binding against parent means the two ids are searched among all of parent's descendants,
    // including any children parent held before.
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This lookup runs only after iv_avatar was found, so a failure here reports
      // iv_avatar_boarder.
      id = R.id.iv_avatar_boarder;
      ImageView ivAvatarBoarder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoarder == null) {
        break missingId;
      }

      return new ViewAvatarBinding(rootView, ivAvatar, ivAvatarBoarder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
