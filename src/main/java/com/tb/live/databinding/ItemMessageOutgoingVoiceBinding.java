/*
 * Binds the views of an outgoing voice-message row layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up each required
 * child by id and builds the binding only when all five are found. Otherwise it throws, naming the
 * first absent id. The fields are final, so each instance stays tied to the one view tree it was
 * built from.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageOutgoingVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the child
   * views is null.
   */
  private ItemMessageOutgoingVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResend, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayoutCompat llContent, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivResend = ivResend;
    this.ivVoice = ivVoice;
    this.llContent = llContent;
    this.pbSending = pbSending;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOutgoingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOutgoingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply the root's layout params.
    // Attaching is done by hand below, so the returned binding always wraps the inflated row
    // itself.
    View root = inflater.inflate(R.layout.item_message_outgoing_voice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break while id still holds the
    // failed id. For example, if iv_voice is absent, the block exits with id equal to
    // R.id.iv_voice, and the exception names that resource.
    missingId: {
      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMessageOutgoingVoiceBinding((ConstraintLayout) rootView, ivResend, ivVoice,
          llContent, pbSending, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
