/*
 * Maps the six views of the dialog_record_voice_preper layout to non-null fields for the code that
 * runs this dialog. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds every child by id, stops at the first one that is missing, and otherwise builds the
 * binding through the private constructor. getRoot returns the same root that bind received.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogRecordVoicePreperBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because of the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrepare;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogRecordVoicePreperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrepare, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWarn) {
    // All six child references were null-checked in bind before this call, so none of the fields
    // can be null.
    this.rootView = rootView;
    this.ivPrepare = ivPrepare;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordVoicePreperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordVoicePreperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects;
    // when attachToParent is true, the root is added to parent afterwards, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_record_voice_preper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordVoicePreperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so after a break it holds the id that failed. If
    // ivPrepare and tvCancel are found but tvSubTitle is not, id is R.id.tvSubTitle and tvSure,
    // tvTitle and tvWarn are never searched.
    missingId: {
      id = R.id.ivPrepare;
      AppCompatImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all six views are present; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new DialogRecordVoicePreperBinding((ConstraintLayout) rootView, ivPrepare, tvCancel,
          tvSubTitle, tvSure, tvTitle, tvWarn);
    }
    // The failing id is turned into its resource name so the exception message identifies which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
