/*
 * Wraps the incoming text message layout in a holder for its root and five child views. inflate
 * creates the tree and delegates to bind. bind resolves every child by id and builds the holder
 * only when all five are found; otherwise it throws naming the first missing one. Fields are final
 * and set once by the private constructor, so a holder always refers to one fixed tree.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageIncomingTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type comes from the cast in bind, which requires
   * the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTrans;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTrans;

  private ItemMessageIncomingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTrans, @NonNull ImageView ivTrans,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvContent,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.dividerTrans = dividerTrans;
    this.ivTrans = ivTrans;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached,
   * leaving the caller to add it somewhere.
   */
  @NonNull
  public static ItemMessageIncomingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIncomingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that attaching happens only through the explicit addView
    // below. The binding can then be built from the new root rather than from the parent.
    View root = inflater.inflate(R.layout.item_message_incoming_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is divider_trans, iv_trans, ll_content, tv_content, tv_trans. For example, if
    // iv_trans is absent but divider_trans exists, id holds the iv_trans id when the block is
    // left, and that view is reported.
    missingId: {
      id = R.id.divider_trans;
      View dividerTrans = ViewBindings.findChildViewById(rootView, id);
      if (dividerTrans == null) {
        break missingId;
      }

      id = R.id.iv_trans;
      ImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivTrans == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast can still fail if the root
      // is not a ConstraintLayout.
      return new ItemMessageIncomingTextBinding((ConstraintLayout) rootView, dividerTrans, ivTrans,
          llContent, tvContent, tvTrans);
    }
    // The message takes the form "Missing required view with ID: " followed by the resource name,
    // for example one ending in id/tv_trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
