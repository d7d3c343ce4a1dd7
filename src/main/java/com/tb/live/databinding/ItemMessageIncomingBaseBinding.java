/*
 * Binds item_message_incoming_base, whose views are inflated directly into a parent supplied by
 * the caller rather than under a root of their own. That parent then serves as the binding's root.
 * Only the two-argument inflate and bind exist, and inflate both attaches the views and binds the
 * parent, so the avatar, name and tag are looked up among the parent's descendants.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.ShapeImageView;

public final class ItemMessageIncomingBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemMessageIncomingBaseBinding(@NonNull View rootView, @NonNull ShapeImageView ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageIncomingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views go and the root that bind searches, so a null parent is
    // refused up front with a message that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null root, so its views become
    // children of parent and the returned view is not needed. Calling this twice on the same
    // parent adds a second set of views.
    inflater.inflate(R.layout.item_message_incoming_base, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMessageIncomingBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any view that contains these three ids can
      // serve as the root.
      return new ItemMessageIncomingBaseBinding(rootView, ivAvatar, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
