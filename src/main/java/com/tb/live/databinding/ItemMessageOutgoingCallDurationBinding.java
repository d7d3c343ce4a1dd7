/*
 * Wraps the outgoing call duration message layout in a holder for its root plus llContent and
 * tvContent. inflate creates the tree and bind verifies both children are present, returning the
 * holder or throwing NullPointerException with the first missing id's name.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageOutgoingCallDurationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be the ConstraintLayout root of the inflated layout, as bind
   * enforces by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvContent;

  private ItemMessageOutgoingCallDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root is left unattached and without parent layout
   * params.
   */
  @NonNull
  public static ItemMessageOutgoingCallDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOutgoingCallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout's
    // own root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.item_message_outgoing_call_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutgoingCallDurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // ll_content is checked before tv_content, so if both are absent the message names ll_content.
    missingId: {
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

      // Both children were found; the cast of the root is the last point that can fail.
      return new ItemMessageOutgoingCallDurationBinding((ConstraintLayout) rootView, llContent,
          tvContent);
    }
    // Example: if tv_content is absent, id still holds that id after the break, and the message
    // ends in its resource name, such as id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
