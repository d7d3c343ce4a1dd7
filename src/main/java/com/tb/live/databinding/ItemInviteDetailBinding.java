/*
 * Holds the views of the item_invite_detail layout: the ConstraintLayout root, a nested
 * ConstraintLayout, an avatar ImageView, several text views and a tag icon. Callers get an
 * instance by inflating the layout through either inflate overload, or by handing an inflated root
 * to bind. Every path ends in bind, which checks all eight children before the private constructor
 * stores them. The fields are final and public, so they stay tied to the views found at bind time.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemInviteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants. It is a separate view from
   * rootView, which is the layout's top element.
   */
  @NonNull
  public final ConstraintLayout callInfoLayout;

  /**
   * Typed as the framework ImageView, so any ImageView subclass declared in the layout under this
   * ID matches.
   */
  @NonNull
  public final ImageView itemRecordAvatar;

  @NonNull
  public final AppCompatTextView itemRecordNickName;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLimitTag;

  @NonNull
  public final AppCompatImageView tvLimitTagIcon;

  private ItemInviteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callInfoLayout, @NonNull ImageView itemRecordAvatar,
      @NonNull AppCompatTextView itemRecordNickName, @NonNull AppCompatTextView tvCoins,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvLimitTag, @NonNull AppCompatImageView tvLimitTagIcon) {
    this.rootView = rootView;
    this.callInfoLayout = callInfoLayout;
    this.itemRecordAvatar = itemRecordAvatar;
    this.itemRecordNickName = itemRecordNickName;
    this.tvCoins = tvCoins;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvLimitTag = tvLimitTag;
    this.tvLimitTagIcon = tvLimitTagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout_* attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item itself. When asked, the view is
    // attached by hand afterwards. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's ID is assigned before the search, so a break leaves the failing ID in id.
    // Checks stop at the first absent view, in this order: call_info_layout, item_record_avatar,
    // item_record_nick_name, tvCoins, tvDate, tvId, tvLimitTag, tvLimitTagIcon.
    missingId: {
      id = R.id.call_info_layout;
      ConstraintLayout callInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_record_avatar;
      ImageView itemRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAvatar == null) {
        break missingId;
      }

      id = R.id.item_record_nick_name;
      AppCompatTextView itemRecordNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordNickName == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      AppCompatTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLimitTag;
      AppCompatTextView tvLimitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTag == null) {
        break missingId;
      }

      id = R.id.tvLimitTagIcon;
      AppCompatImageView tvLimitTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTagIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemInviteDetailBinding((ConstraintLayout) rootView, callInfoLayout,
          itemRecordAvatar, itemRecordNickName, tvCoins, tvDate, tvId, tvLimitTag, tvLimitTagIcon);
    }
    // Reached only through a break. The exception text carries the missing view's resource name
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
