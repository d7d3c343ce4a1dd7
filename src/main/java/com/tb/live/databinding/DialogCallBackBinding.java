/*
 * Wraps the views of the dialog_call_back layout: a ConstraintLayout root with nine child views
 * found by id. Callers get the binding from inflate, or from bind on a tree they inflated
 * themselves. bind checks each id in declaration order and builds the binding only when all are
 * present; otherwise it throws NullPointerException naming the first missing id. The stored
 * references are final and are never looked up again.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class DialogCallBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView rather than the ShapeImageView type that ActivityUserInfoBinding
   * uses for its avatar; if the view under this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDiaDetails;

  @NonNull
  public final AppCompatCheckedTextView tvIM;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatCheckedTextView tvVideo;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private DialogCallBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatTextView tvCallTime, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvDiaDetails, @NonNull AppCompatCheckedTextView tvIM,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatCheckedTextView tvVideo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivLevel = ivLevel;
    this.tvCallTime = tvCallTime;
    this.tvCountDown = tvCountDown;
    this.tvDiaDetails = tvDiaDetails;
    this.tvIM = tvIM;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root are dropped during inflation.
   */
  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not parent, is what bind receives; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id whose view
    // was null.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      AppCompatTextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDiaDetails;
      AppCompatTextView tvDiaDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDetails == null) {
        break missingId;
      }

      // tvIM and tvVideo are looked up as AppCompatCheckedTextView; a view of another type under
      // these ids throws ClassCastException at the assignment, not the NullPointerException below.
      id = R.id.tvIM;
      AppCompatCheckedTextView tvIM = ViewBindings.findChildViewById(rootView, id);
      if (tvIM == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatCheckedTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new DialogCallBackBinding((ConstraintLayout) rootView, avatar, ivLevel, tvCallTime,
          tvCountDown, tvDiaDetails, tvIM, tvName, tvNew, tvVideo);
    }
    // For example, a layout without tvCountDown stops right after tvCallTime is found and produces
    // a message ending in id/tvCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
