/*
 * Binds the item_message_adapter layout: a ConstraintLayout root with fifteen child views. Apart
 * from a shared date text, they form a send container and a receive container, each with its own
 * content, image, phone, profile and voice views; the receive side also has a translate text and a
 * line view. Both inflate overloads end in bind, which resolves all fifteen ids before it builds
 * the object, so callers never get a binding with some fields unset. The class only holds
 * references into one view tree, and the code that owns the binding decides what the views show.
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

public final class ItemMessageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMessageDate;

  /**
   * This is a ConstraintLayout nested inside the root. Lookups search the whole subtree below the
   * root, so views placed inside this container are still found by bind.
   */
  @NonNull
  public final ConstraintLayout itemMessageReceiveContainer;

  @NonNull
  public final AppCompatTextView itemMessageReceiveContent;

  @NonNull
  public final ShapeableImageView itemMessageReceiveImg;

  /**
   * This field is held as a plain View, so callers get only the View API for it, unlike the typed
   * widgets around it.
   */
  @NonNull
  public final View itemMessageReceiveLine;

  @NonNull
  public final AppCompatImageView itemMessageReceivePhone;

  @NonNull
  public final ShapeableImageView itemMessageReceiveProfile;

  @NonNull
  public final AppCompatTextView itemMessageReceiveTranslate;

  @NonNull
  public final AppCompatImageView itemMessageReceiveVoice;

  /**
   * This is the send-side counterpart of itemMessageReceiveContainer. It is also nested under the
   * root and is resolved in the same single pass.
   */
  @NonNull
  public final ConstraintLayout itemMessageSendContainer;

  @NonNull
  public final AppCompatTextView itemMessageSendContent;

  @NonNull
  public final ShapeableImageView itemMessageSendImg;

  @NonNull
  public final AppCompatImageView itemMessageSendPhone;

  @NonNull
  public final ShapeableImageView itemMessageSendProfile;

  @NonNull
  public final AppCompatImageView itemMessageSendVoice;

  @NonNull
  public static ItemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater, so its layout_width and
    // layout_height apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent create suitable layout params for the root. Adding
    // the view happens only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the fields. id always holds the id currently being searched,
    // so the first missing view is the one reported and later ids are not checked.
    missingId: {
      id = R.id.item_message_date;
      AppCompatTextView itemMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDate == null) {
        break missingId;
      }

      id = R.id.item_message_receive_container;
      ConstraintLayout itemMessageReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveContainer == null) {
        break missingId;
      }

      id = R.id.item_message_receive_content;
      AppCompatTextView itemMessageReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveContent == null) {
        break missingId;
      }

      id = R.id.item_message_receive_img;
      ShapeableImageView itemMessageReceiveImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveImg == null) {
        break missingId;
      }

      id = R.id.item_message_receive_line;
      View itemMessageReceiveLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveLine == null) {
        break missingId;
      }

      id = R.id.item_message_receive_phone;
      AppCompatImageView itemMessageReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceivePhone == null) {
        break missingId;
      }

      id = R.id.item_message_receive_profile;
      ShapeableImageView itemMessageReceiveProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveProfile == null) {
        break missingId;
      }

      id = R.id.item_message_receive_translate;
      AppCompatTextView itemMessageReceiveTranslate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveTranslate == null) {
        break missingId;
      }

      id = R.id.item_message_receive_voice;
      AppCompatImageView itemMessageReceiveVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReceiveVoice == null) {
        break missingId;
      }

      id = R.id.item_message_send_container;
      ConstraintLayout itemMessageSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendContainer == null) {
        break missingId;
      }

      id = R.id.item_message_send_content;
      AppCompatTextView itemMessageSendContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendContent == null) {
        break missingId;
      }

      id = R.id.item_message_send_img;
      ShapeableImageView itemMessageSendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendImg == null) {
        break missingId;
      }

      id = R.id.item_message_send_phone;
      AppCompatImageView itemMessageSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendPhone == null) {
        break missingId;
      }

      id = R.id.item_message_send_profile;
      ShapeableImageView itemMessageSendProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendProfile == null) {
        break missingId;
      }

      id = R.id.item_message_send_voice;
      AppCompatImageView itemMessageSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSendVoice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; with any other root this
      // throws a ClassCastException instead of the missing-view error.
      return new ItemMessageAdapterBinding((ConstraintLayout) rootView, itemMessageDate,
          itemMessageReceiveContainer, itemMessageReceiveContent, itemMessageReceiveImg,
          itemMessageReceiveLine, itemMessageReceivePhone, itemMessageReceiveProfile,
          itemMessageReceiveTranslate, itemMessageReceiveVoice, itemMessageSendContainer,
          itemMessageSendContent, itemMessageSendImg, itemMessageSendPhone, itemMessageSendProfile,
          itemMessageSendVoice);
    }
    // Example: if item_message_receive_line were absent, the break would leave id set to
    // R.id.item_message_receive_line. The message would then end with that entry's full resource
    // name in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private and is called only from bind. It does no checks of its own and
   * relies on bind having found every view.
   */
  private ItemMessageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMessageDate,
      @NonNull ConstraintLayout itemMessageReceiveContainer,
      @NonNull AppCompatTextView itemMessageReceiveContent,
      @NonNull ShapeableImageView itemMessageReceiveImg, @NonNull View itemMessageReceiveLine,
      @NonNull AppCompatImageView itemMessageReceivePhone,
      @NonNull ShapeableImageView itemMessageReceiveProfile,
      @NonNull AppCompatTextView itemMessageReceiveTranslate,
      @NonNull AppCompatImageView itemMessageReceiveVoice,
      @NonNull ConstraintLayout itemMessageSendContainer,
      @NonNull AppCompatTextView itemMessageSendContent,
      @NonNull ShapeableImageView itemMessageSendImg,
      @NonNull AppCompatImageView itemMessageSendPhone,
      @NonNull ShapeableImageView itemMessageSendProfile,
      @NonNull AppCompatImageView itemMessageSendVoice) {
    // Each argument is stored as given, so the fields share identity with the views in the
    // inflated tree; changing a field's view changes what is on screen.
    this.rootView = rootView;
    this.itemMessageDate = itemMessageDate;
    this.itemMessageReceiveContainer = itemMessageReceiveContainer;
    this.itemMessageReceiveContent = itemMessageReceiveContent;
    this.itemMessageReceiveImg = itemMessageReceiveImg;
    this.itemMessageReceiveLine = itemMessageReceiveLine;
    this.itemMessageReceivePhone = itemMessageReceivePhone;
    this.itemMessageReceiveProfile = itemMessageReceiveProfile;
    this.itemMessageReceiveTranslate = itemMessageReceiveTranslate;
    this.itemMessageReceiveVoice = itemMessageReceiveVoice;
    this.itemMessageSendContainer = itemMessageSendContainer;
    this.itemMessageSendContent = itemMessageSendContent;
    this.itemMessageSendImg = itemMessageSendImg;
    this.itemMessageSendPhone = itemMessageSendPhone;
    this.itemMessageSendProfile = itemMessageSendProfile;
    this.itemMessageSendVoice = itemMessageSendVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
    // constraint-specific API without a cast.
    return rootView;
  }
}
