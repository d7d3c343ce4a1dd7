/*
 * Wraps the adapter_share_comment layout so callers get its thirteen child views as typed fields
 * instead of doing their own id lookups. Both inflate overloads parse the layout and pass the new
 * root to bind. bind finds each child by id in a fixed order and then calls the private
 * constructor, and it can also be called on a root inflated elsewhere. An instance exists only
 * when every lookup succeeded, so no public field is ever null. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.AvatarView;

public final class AdapterShareCommentBinding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot. Its ConstraintLayout type is guaranteed by
   * the cast in bind.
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
  public final AppCompatTextView commentTranslateBtn;

  @NonNull
  public final AppCompatTextView commentTranslateContent;

  @NonNull
  public final AppCompatImageView expandArrow;

  @NonNull
  public final LinearLayoutCompat expandLayout;

  @NonNull
  public final AppCompatTextView expandTextView;

  @NonNull
  public final AppCompatTextView officialLabel;

  @NonNull
  public final AppCompatTextView reply;

  /**
   * A list nested inside the row. Like every other field, bind fails if the layout has no view
   * with this id.
   */
  @NonNull
  public final RecyclerView replyRecyclerView;

  /**
   * Private, so bind is the only way to build an instance. By the time this runs, every argument
   * has already been checked for null there.
   */
  private AdapterShareCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentLine, @NonNull AppCompatTextView commentName,
      @NonNull AvatarView commentProfile, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView commentTime, @NonNull AppCompatTextView commentTranslateBtn,
      @NonNull AppCompatTextView commentTranslateContent, @NonNull AppCompatImageView expandArrow,
      @NonNull LinearLayoutCompat expandLayout, @NonNull AppCompatTextView expandTextView,
      @NonNull AppCompatTextView officialLabel, @NonNull AppCompatTextView reply,
      @NonNull RecyclerView replyRecyclerView) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentName = commentName;
    this.commentProfile = commentProfile;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.commentTranslateBtn = commentTranslateBtn;
    this.commentTranslateContent = commentTranslateContent;
    this.expandArrow = expandArrow;
    this.expandLayout = expandLayout;
    this.expandTextView = expandTextView;
    this.officialLabel = officialLabel;
    this.reply = reply;
    this.replyRecyclerView = replyRecyclerView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the only root type bind
   * accepts. It returns the same object for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout params declared on the root in XML then have no container to
   * be resolved against, so use the three-argument form when the parent is known.
   */
  @NonNull
  public static AdapterShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the new root, not the parent, which is what bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.adapter_share_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one created by inflate
   * above.
   */
  @NonNull
  public static AdapterShareCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. id is left holding
    // the id that failed.
    missingId: {
      // Lookups run in field order. If both commentName and reply were missing, the error would
      // name commentName, because it is checked first.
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

      id = R.id.commentTranslateBtn;
      AppCompatTextView commentTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentTranslateBtn == null) {
        break missingId;
      }

      id = R.id.commentTranslateContent;
      AppCompatTextView commentTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (commentTranslateContent == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayoutCompat expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      AppCompatTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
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

      id = R.id.replyRecyclerView;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterShareCommentBinding((ConstraintLayout) rootView, commentLine, commentName,
          commentProfile, commentText, commentTime, commentTranslateBtn, commentTranslateContent,
          expandArrow, expandLayout, expandTextView, officialLabel, reply, replyRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It means the layout and the
    // fields of this class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
