/*
 * Holds typed references to the views of the item_conversation layout, whose root is a
 * SwipeLayout. inflate builds the tree and passes the root to bind. bind looks up each required
 * child id in order, takes the root itself as the swipeLayout field, and either constructs an
 * instance or throws naming the first missing id. The private constructor is reached only from
 * bind, so all public fields are non-null on any returned binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.tb.live.R;

/**
 * <p>Description    : 聊天布局对象</p>
 */
public final class ItemConversationBinding implements ViewBinding {
  /**
   * Same object as the public swipeLayout field; getRoot and swipeLayout always give one instance,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIntimate;

  @NonNull
  public final AppCompatImageView ivLevel;

  /**
   * Unlike the other fields, this is not found by id; it is the root view itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFollowed;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final ConstraintLayout tvMainContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNew;

  /**
   * Typed as a plain TextView, not AppCompatTextView, so the view with id tv_tag must be at least
   * a TextView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvUnread;

  @NonNull
  public final View vOnline;

  private ItemConversationBinding(@NonNull SwipeLayout rootView, @NonNull AppCompatImageView ivAvatar,
                                  @NonNull AppCompatImageView ivIntimate, @NonNull AppCompatImageView ivLevel,
                                  @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView tvContent,
                                  @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDelete,
                                  @NonNull AppCompatTextView tvFollowed, @NonNull AppCompatTextView tvLocation,
                                  @NonNull ConstraintLayout tvMainContainer, @NonNull AppCompatTextView tvName,
                                  @NonNull AppCompatTextView tvNew, @NonNull TextView tvTag,
                                  @NonNull AppCompatTextView tvUnread, @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIntimate = ivIntimate;
    this.ivLevel = ivLevel;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvFollowed = tvFollowed;
    this.tvLocation = tvLocation;
    this.tvMainContainer = tvMainContainer;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTag = tvTag;
    this.tvUnread = tvUnread;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but inflate itself never attaches the view;
    // only the explicit addView below does, and that needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is iv_avatar in snake case while the field is ivAvatar; bind reports the layout's
      // id names exactly, so error messages use the snake-case form.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIntimate;
      AppCompatImageView ivIntimate = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimate == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it can never be reported missing; if the root is not
      // a SwipeLayout this throws ClassCastException after the three lookups above have already
      // run.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFollowed;
      AppCompatTextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_main_container;
      ConstraintLayout tvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // All fourteen id lookups succeeded by this point; the arguments are matched to constructor
      // parameters only by position and type, so swapping two same-typed views would compile
      // unnoticed.
      return new ItemConversationBinding((SwipeLayout) rootView, ivAvatar, ivIntimate, ivLevel,
          swipeLayout, tvContent, tvDate, tvDelete, tvFollowed, tvLocation, tvMainContainer, tvName,
          tvNew, tvTag, tvUnread, vOnline);
    }
    // The failed lookup's id is turned into its resource name, for example one ending in
    // id/tv_unread when tv_unread is absent, and thrown as a NullPointerException instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
