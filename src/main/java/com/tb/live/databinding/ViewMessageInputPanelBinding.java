/*
 * Binds the message input panel's thirteen child views to typed fields. This binding has no root
 * view of its own. inflate requires a parent, inflates the layout's contents directly into it, and
 * the parent becomes the binding's root, which is why getRoot returns a plain View. bind then
 * finds each child by id under that root in declared order and throws a NullPointerException at
 * the first one missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewMessageInputPanelBinding implements ViewBinding {
  /**
   * Typed as View because the root is whichever parent the panel was inflated into, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView createNew;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat labelLayout;

  @NonNull
  public final AppCompatImageView llRecharge;

  @NonNull
  public final ConstraintLayout quickLayout;

  @NonNull
  public final AppCompatImageView quickMsg;

  @NonNull
  public final RecyclerView quickMsgRecyclerView;

  @NonNull
  public final AppCompatTextView tvMute;

  @NonNull
  public final AppCompatTextView tvVoice;

  /**
   * Private, so instances exist only after bind has found all thirteen children.
   */
  private ViewMessageInputPanelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView createNew, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageView ivGif, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivSend, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayoutCompat labelLayout, @NonNull AppCompatImageView llRecharge,
      @NonNull ConstraintLayout quickLayout, @NonNull AppCompatImageView quickMsg,
      @NonNull RecyclerView quickMsgRecyclerView, @NonNull AppCompatTextView tvMute,
      @NonNull AppCompatTextView tvVoice) {
    this.rootView = rootView;
    this.createNew = createNew;
    this.etMessage = etMessage;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.labelLayout = labelLayout;
    this.llRecharge = llRecharge;
    this.quickLayout = quickLayout;
    this.quickMsg = quickMsg;
    this.quickMsgRecyclerView = quickMsgRecyclerView;
    this.tvMute = tvMute;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check is what makes a null parent fail
    // early, with the message "parent", instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches at once, so the panel's views join
    // parent immediately. No detached overload exists.
    inflater.inflate(R.layout.view_message_input_panel, parent);
    // Binds against parent itself, so the lookups below search everything under parent, including
    // any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInputPanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A missing view breaks out of this block with id still set to the id that failed, which the
    // throw after the block reports.
    missingId: {
      id = R.id.createNew;
      AppCompatTextView createNew = ViewBindings.findChildViewById(rootView, id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayoutCompat labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      AppCompatImageView llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.quickLayout;
      ConstraintLayout quickLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLayout == null) {
        break missingId;
      }

      id = R.id.quickMsg;
      AppCompatImageView quickMsg = ViewBindings.findChildViewById(rootView, id);
      if (quickMsg == null) {
        break missingId;
      }

      id = R.id.quickMsgRecyclerView;
      RecyclerView quickMsgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickMsgRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      AppCompatTextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View given to bind is accepted as the root as
      // long as all thirteen children are found under it.
      return new ViewMessageInputPanelBinding(rootView, createNew, etMessage, ivGif, ivImage,
          ivSend, ivVoice, labelLayout, llRecharge, quickLayout, quickMsg, quickMsgRecyclerView,
          tvMute, tvVoice);
    }
    // Reports the resource name of the failed id, for example one ending in ":id/tv_mute", so the
    // missing view is easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
