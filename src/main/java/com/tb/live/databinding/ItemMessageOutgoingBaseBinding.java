/*
 * Inflates the outgoing base layout straight into a caller-supplied parent and binds ivAvatar,
 * tvName and tvTag found beneath that parent. Unlike the other bindings, the parent itself becomes
 * the root, so there is no detached inflate variant. bind throws NullPointerException naming the
 * first of the three ids it cannot find.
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

public final class ItemMessageOutgoingBaseBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, so any view that contains the three children can
   * serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemMessageOutgoingBaseBinding(@NonNull View rootView, @NonNull ShapeImageView ivAvatar,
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

  /**
   * A null parent throws NullPointerException with the message "parent" before inflating. The
   * two-argument inflate attaches the inflated content to parent, and bind then searches under
   * parent, so the returned binding's root is parent rather than a new view.
   */
  @NonNull
  public static ItemMessageOutgoingBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_message_outgoing_base, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMessageOutgoingBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order iv_avatar, tv_name, tv_tag; the first one absent is the one
    // reported.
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

      return new ItemMessageOutgoingBaseBinding(rootView, ivAvatar, tvName, tvTag);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, in
    // which case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
