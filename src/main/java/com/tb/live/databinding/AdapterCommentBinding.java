/*
 * Wraps the adapter_comment layout, giving typed access to seven child views of a ConstraintLayout
 * root, one of them the app's own AvatarView. Inflating creates the layout and passes its root to
 * bind. Bind resolves each child by id and builds the instance only when all seven are found.
 * Calling bind directly skips the inflation step. The fields are set once in the private
 * constructor and never reassigned.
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

public final class AdapterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commentLine;

  @NonNull
  public final AppCompatTextView commentName;

  /**
   * The lookup result is assigned to AvatarView, so a view of another class under this id fails at
   * runtime with a ClassCastException rather than returning null.
   */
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

  private AdapterCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View commentLine,
      @NonNull AppCompatTextView commentName, @NonNull AvatarView commentProfile,
      @NonNull AppCompatTextView commentText, @NonNull AppCompatTextView commentTime,
      @NonNull AppCompatTextView commentTranslateBtn,
      @NonNull AppCompatTextView commentTranslateContent) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentName = commentName;
    this.commentProfile = commentProfile;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.commentTranslateBtn = commentTranslateBtn;
    this.commentTranslateContent = commentTranslateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Adding the root to parent is left to the check below,
    // which dereferences parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in this order and id tracks the current one. The first miss jumps past
      // the return, so if commentName is absent the error reports commentName even when later
      // views are missing too.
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

      // Reached only when all seven lookups returned non-null; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new AdapterCommentBinding((ConstraintLayout) rootView, commentLine, commentName,
          commentProfile, commentText, commentTime, commentTranslateBtn, commentTranslateContent);
    }
    // Converts the failed id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
