/*
 * Wraps the outgoing text message layout in a holder for its root and four children: ivResend,
 * llContent, pbSending and tvContent. inflate creates the tree and passes its root to bind. bind
 * finds every child by id in a fixed order, casts the root to ConstraintLayout and builds the
 * holder, or throws NullPointerException naming the first absent id. The private constructor is
 * the only place fields are set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageOutgoingTextBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which is typed ConstraintLayout, consistent with the cast bind
   * applies to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvContent;

  private ItemMessageOutgoingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResend, @NonNull LinearLayoutCompat llContent,
      @NonNull ProgressBar pbSending, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivResend = ivResend;
    this.llContent = llContent;
    this.pbSending = pbSending;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root stays detached and gets no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemMessageOutgoingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens only through addView when
   * attachToParent is true. bind therefore receives the new root rather than parent.
   */
  @NonNull
  public static ItemMessageOutgoingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_outgoing_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is iv_resend, ll_content, pb_sending, tv_content. For example, if only
    // pb_sending and tv_content are absent, the block exits at pb_sending and that name is
    // reported.
    missingId: {
      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The constructor receives the children in the same order as the lookups and the field
      // declarations. All four are non-null here because each null case left the block earlier.
      return new ItemMessageOutgoingTextBinding((ConstraintLayout) rootView, ivResend, llContent,
          pbSending, tvContent);
    }
    // Converts the recorded id into its resource name for the message. If the id itself is unknown
    // to Resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
