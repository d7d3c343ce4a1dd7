/*
 * Wraps the adapter_share_reply_comment layout and exposes seven child views as typed fields. It
 * has the same header views as the comment row binding, but no translate, expand or nested-list
 * views. inflate parses the layout, optionally adds it to a parent, and hands the root to bind.
 * bind resolves the children by id in order and builds the instance only if none is missing. The
 * root must be a ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.AvatarView;

public final class AdapterShareReplyCommentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commentLine;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AvatarView commentProfile;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView commentTime;

  @NonNull
  public final AppCompatTextView officialLabel;

  @NonNull
  public final AppCompatTextView reply;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null.
   */
  private AdapterShareReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentLine, @NonNull AppCompatTextView commentName,
      @NonNull AvatarView commentProfile, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView commentTime, @NonNull AppCompatTextView officialLabel,
      @NonNull AppCompatTextView reply) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentName = commentName;
    this.commentProfile = commentProfile;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.officialLabel = officialLabel;
    this.reply = reply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params have no container to be resolved against.
   */
  @NonNull
  public static AdapterShareReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the new root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_share_reply_comment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one the caller inflated itself.
   */
  @NonNull
  public static AdapterShareReplyCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any failed lookup breaks out of this block past the return, with id holding the id that
    // failed.
    missingId: {
      // Order matters for the error only. With commentTime and reply both missing, the message
      // names commentTime.
      id = R.id.commentLine;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.commentName;
      AppCompatTextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.commentProfile;
      AvatarView commentProfile = ViewBindings.findChildViewById(rootView, id);
      if (commentProfile == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      AppCompatTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.officialLabel;
      AppCompatTextView officialLabel = ViewBindings.findChildViewById(rootView, id);
      if (officialLabel == null) {
        break missingId;
      }

      id = R.id.reply;
      AppCompatTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new AdapterShareReplyCommentBinding((ConstraintLayout) rootView, commentLine,
          commentName, commentProfile, commentText, commentTime, officialLabel, reply);
    }
    // Resolves the failed id to a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
