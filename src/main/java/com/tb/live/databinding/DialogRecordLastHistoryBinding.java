/*
 * Binds the nine views of the dialog_record_last_history layout to public fields, for code that
 * shows and updates that dialog. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up every listed view in a fixed order and builds the object only when all of
 * them are found. A layout without one of these ids fails at bind time with an exception naming
 * that id, not later when a field is first used.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogRecordLastHistoryBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; it has to be a ConstraintLayout because bind
   * casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cacheToday;

  @NonNull
  public final AppCompatImageView ivPrepare;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeCountdown;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRecordLastHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cacheToday, @NonNull AppCompatImageView ivPrepare,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llSure,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeCountdown,
      @NonNull AppCompatTextView tvTitle) {
    // Every argument arrives non-null from bind, so each field is assigned exactly once and never
    // holds null.
    this.rootView = rootView;
    this.cacheToday = cacheToday;
    this.ivPrepare = ivPrepare;
    this.ivStatus = ivStatus;
    this.llSure = llSure;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordLastHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller decides
    // later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordLastHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the dialog's root instead of the parent, so bind gets
    // the right view. The parent only provides layout params, and it is added to by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_last_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordLastHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, from cacheToday to tvTitle, and each one sets id
    // first. If, say, tvStatus is absent, id is left at R.id.tvStatus, the three lookups after it
    // are skipped, and the exception below reports tvStatus.
    missingId: {
      id = R.id.cacheToday;
      AppCompatTextView cacheToday = ViewBindings.findChildViewById(rootView, id);
      if (cacheToday == null) {
        break missingId;
      }

      id = R.id.ivPrepare;
      AppCompatImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCountdown;
      AppCompatTextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable once all nine views were found; if the root is some other layout class, the
      // cast throws ClassCastException instead.
      return new DialogRecordLastHistoryBinding((ConstraintLayout) rootView, cacheToday, ivPrepare,
          ivStatus, llSure, tvCancel, tvStatus, tvTime, tvTimeCountdown, tvTitle);
    }
    // The numeric id is turned into its resource name for the message. Because nothing is returned
    // on this path, a caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
