/*
 * Wraps the incoming voice message layout in a typed holder for its root and three children.
 * inflate produces the root and bind resolves ivVoice, llContent and tvDuration in that order.
 * bind returns a holder only when every lookup succeeds and otherwise throws NullPointerException
 * naming the first id not found.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageIncomingVoiceBinding implements ViewBinding {
  /**
   * Set only through the constructor that bind calls, after the root has been cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvDuration;

  private ItemMessageIncomingVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat llContent,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.llContent = llContent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageIncomingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params but is never attached to by the inflater. When attachToParent is
   * true, the code adds the root to parent itself, and parent must then be non-null.
   */
  @NonNull
  public static ItemMessageIncomingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_incoming_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before searching, so on a break id always names the view whose
    // lookup just failed.
    missingId: {
      id = R.id.iv_voice;
      // The generic lookup result is cast on assignment, so a view with this id that is not an
      // AppCompatImageView raises ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemMessageIncomingVoiceBinding((ConstraintLayout) rootView, ivVoice, llContent,
          tvDuration);
    }
    // The id is converted to a readable name only on this failure path, so a successful bind never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
