/*
 * Binds the inflated fragment_modify_tab_real_call layout, whose LinearLayout root contains nine
 * required children, two of them ShapeImageView and the rest platform or AppCompat views. Control
 * flows from inflate to bind to the private constructor. bind looks up each child by ID in
 * declaration order; at the first absent one it leaves its labeled block and throws with that ID's
 * resource name. On success the holder stores all nine references plus the root and exposes them
 * unchanged, with nothing recomputed after construction.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.ShapeImageView;

public final class FragmentModifyTabRealCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivAdd;

  @NonNull
  public final ConstraintLayout realCallLayout;

  @NonNull
  public final AppCompatImageView realCallPlayBtn;

  @NonNull
  public final AppCompatImageView realCallState;

  @NonNull
  public final LinearLayoutCompat realCallTitle;

  @NonNull
  public final AppCompatTextView realCallVideoCount;

  /**
   * The field type must match the view class in the layout, because the result of
   * findChildViewById is cast to the variable's type in bind; here that type is TextView, not
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvSayHiUploading;

  @NonNull
  public final AppCompatTextView uploading;

  @NonNull
  public final ShapeImageView videoCover;

  /**
   * The parameter order matches the order bind passes its arguments. Reordering either side swaps
   * views of the same type without any error, for example realCallPlayBtn and realCallState, which
   * are both AppCompatImageView.
   */
  private FragmentModifyTabRealCallBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivAdd, @NonNull ConstraintLayout realCallLayout,
      @NonNull AppCompatImageView realCallPlayBtn, @NonNull AppCompatImageView realCallState,
      @NonNull LinearLayoutCompat realCallTitle, @NonNull AppCompatTextView realCallVideoCount,
      @NonNull TextView tvSayHiUploading, @NonNull AppCompatTextView uploading,
      @NonNull ShapeImageView videoCover) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.realCallLayout = realCallLayout;
    this.realCallPlayBtn = realCallPlayBtn;
    this.realCallState = realCallState;
    this.realCallTitle = realCallTitle;
    this.realCallVideoCount = realCallVideoCount;
    this.tvSayHiUploading = tvSayHiUploading;
    this.uploading = uploading;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyTabRealCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyTabRealCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_modify_tab_real_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyTabRealCallBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the error path after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if both ivAdd and videoCover are missing the message names
      // ivAdd and videoCover is never searched.
      id = R.id.ivAdd;
      ShapeImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.realCallLayout;
      ConstraintLayout realCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (realCallLayout == null) {
        break missingId;
      }

      id = R.id.realCallPlayBtn;
      AppCompatImageView realCallPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (realCallPlayBtn == null) {
        break missingId;
      }

      id = R.id.realCallState;
      AppCompatImageView realCallState = ViewBindings.findChildViewById(rootView, id);
      if (realCallState == null) {
        break missingId;
      }

      id = R.id.realCallTitle;
      LinearLayoutCompat realCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (realCallTitle == null) {
        break missingId;
      }

      id = R.id.realCallVideoCount;
      AppCompatTextView realCallVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (realCallVideoCount == null) {
        break missingId;
      }

      id = R.id.tvSayHiUploading;
      TextView tvSayHiUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHiUploading == null) {
        break missingId;
      }

      id = R.id.uploading;
      AppCompatTextView uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ShapeImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only after nine non-null results; the cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new FragmentModifyTabRealCallBinding((LinearLayout) rootView, ivAdd, realCallLayout,
          realCallPlayBtn, realCallState, realCallTitle, realCallVideoCount, tvSayHiUploading,
          uploading, videoCover);
    }
    // Converts the failing ID to its resource name before throwing, so no holder is created for an
    // incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
