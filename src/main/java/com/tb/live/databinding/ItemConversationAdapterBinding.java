/*
 * Holds typed references to the views of the item_conversation_adapter layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each required child by id and passes all of them to the
 * private constructor, and it can also be called directly on a tree that already exists. If a
 * child is missing, binding stops with a NullPointerException that names the id, so a returned
 * binding always has every field set.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemConversationAdapterBinding implements ViewBinding {
  /**
   * Same object as itemConversationScrollView, because bind passes the root view for both.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final AppCompatTextView itemConversationContent;

  @NonNull
  public final AppCompatTextView itemConversationDate;

  @NonNull
  public final AppCompatTextView itemConversationDelete;

  @NonNull
  public final ConstraintLayout itemConversationMainContainer;

  @NonNull
  public final AppCompatTextView itemConversationName;

  @NonNull
  public final ShapeableImageView itemConversationProfile;

  /**
   * No id lookup backs this field; bind casts the root view itself into it.
   */
  @NonNull
  public final HorizontalScrollView itemConversationScrollView;

  @NonNull
  public final AppCompatTextView itemConversationUnread;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all seven
   * lookups have succeeded.
   */
  private ItemConversationAdapterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AppCompatTextView itemConversationContent,
      @NonNull AppCompatTextView itemConversationDate,
      @NonNull AppCompatTextView itemConversationDelete,
      @NonNull ConstraintLayout itemConversationMainContainer,
      @NonNull AppCompatTextView itemConversationName,
      @NonNull ShapeableImageView itemConversationProfile,
      @NonNull HorizontalScrollView itemConversationScrollView,
      @NonNull AppCompatTextView itemConversationUnread) {
    this.rootView = rootView;
    this.itemConversationContent = itemConversationContent;
    this.itemConversationDate = itemConversationDate;
    this.itemConversationDelete = itemConversationDelete;
    this.itemConversationMainContainer = itemConversationMainContainer;
    this.itemConversationName = itemConversationName;
    this.itemConversationProfile = itemConversationProfile;
    this.itemConversationScrollView = itemConversationScrollView;
    this.itemConversationUnread = itemConversationUnread;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent while leaving attachment to the next step. When attachToRoot is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_conversation_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first miss wins. If both the date and name views are
    // missing, id still holds item_conversation_date when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.item_conversation_content;
      AppCompatTextView itemConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContent == null) {
        break missingId;
      }

      id = R.id.item_conversation_date;
      AppCompatTextView itemConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationDate == null) {
        break missingId;
      }

      id = R.id.item_conversation_delete;
      AppCompatTextView itemConversationDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationDelete == null) {
        break missingId;
      }

      id = R.id.item_conversation_main_container;
      ConstraintLayout itemConversationMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationMainContainer == null) {
        break missingId;
      }

      id = R.id.item_conversation_name;
      AppCompatTextView itemConversationName = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationName == null) {
        break missingId;
      }

      id = R.id.item_conversation_profile;
      ShapeableImageView itemConversationProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationProfile == null) {
        break missingId;
      }

      // The root must itself be a HorizontalScrollView, or this cast throws ClassCastException
      // before the unread lookup runs.
      HorizontalScrollView itemConversationScrollView = (HorizontalScrollView) rootView;

      id = R.id.item_conversation_unread;
      AppCompatTextView itemConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUnread == null) {
        break missingId;
      }

      return new ItemConversationAdapterBinding((HorizontalScrollView) rootView,
          itemConversationContent, itemConversationDate, itemConversationDelete,
          itemConversationMainContainer, itemConversationName, itemConversationProfile,
          itemConversationScrollView, itemConversationUnread);
    }
    // getResourceName turns the numeric id into its full name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
