/*
 * Binds the six views of the dialog_recording layout, from ivPrepare to tvWarn, to typed fields.
 * Creation always runs through bind, whether the caller inflates via either inflate overload or
 * passes in an already inflated root. bind fails fast on the first view it cannot find, so holders
 * of an instance can use every field without null checks.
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

public final class DialogRecordingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires it to be a ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrepare;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrepare, @NonNull LinearLayout llCancel,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarn) {
    // bind guarantees all six views are non-null before calling here, so the fields never change
    // and never hold null.
    this.rootView = rootView;
    this.ivPrepare = ivPrepare;
    this.llCancel = llCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root's own layout attributes only take effect once it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog root itself. The manual addView happens
    // only on request, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because each lookup writes id first, a break carries the failing id out of the block. For
    // example, a missing llCancel leaves id at R.id.llCancel, and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.ivPrepare;
      AppCompatImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Only runs after every lookup succeeds; the cast throws ClassCastException if the root has
      // a different view class.
      return new DialogRecordingBinding((ConstraintLayout) rootView, ivPrepare, llCancel,
          tvSubTitle, tvSure, tvTime, tvWarn);
    }
    // The message reports the resource name rather than the raw integer, which points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
