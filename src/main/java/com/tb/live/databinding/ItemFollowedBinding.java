/*
 * Holds typed references to the views of the item_followed layout, rooted at a ConstraintLayout.
 * inflate creates the tree and hands the root to bind. bind looks up nine required ids in a fixed
 * order, then either returns a binding whose public fields are all non-null or throws naming the
 * first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

/**
 * <p>Description    : 关注或者粉丝适配器包裹对象</p>
 */
public final class ItemFollowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fansAvatar;

  /**
   * Declared as AppCompatCheckedTextView, so the fansBtn view must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckedTextView fansBtn;

  @NonNull
  public final AppCompatTextView fansName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vStatus;

  private ItemFollowedBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView fansAvatar,
                              @NonNull AppCompatCheckedTextView fansBtn, @NonNull AppCompatTextView fansName,
                              @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLevel,
                              @NonNull LinearLayoutCompat llStatus, @NonNull AppCompatTextView tvNew,
                              @NonNull AppCompatTextView tvStatus, @NonNull View vStatus) {
    this.rootView = rootView;
    this.fansAvatar = fansAvatar;
    this.fansBtn = fansBtn;
    this.fansName = fansName;
    this.ivArrow = ivArrow;
    this.ivLevel = ivLevel;
    this.llStatus = llStatus;
    this.tvNew = tvNew;
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attachment happens solely through addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both fansAvatar and vStatus are absent, the error
      // reports fansAvatar.
      id = R.id.fansAvatar;
      ShapeableImageView fansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatar == null) {
        break missingId;
      }

      id = R.id.fansBtn;
      // A null here means no view with this id under the root; a view that has the id but another
      // class throws ClassCastException at this assignment instead.
      AppCompatCheckedTextView fansBtn = ViewBindings.findChildViewById(rootView, id);
      if (fansBtn == null) {
        break missingId;
      }

      id = R.id.fansName;
      AppCompatTextView fansName = ViewBindings.findChildViewById(rootView, id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all nine lookups, so a root of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new ItemFollowedBinding((ConstraintLayout) rootView, fansAvatar, fansBtn, fansName,
          ivArrow, ivLevel, llStatus, tvNew, tvStatus, vStatus);
    }
    // Maps the failed id back to its resource name, such as one ending in id/tvStatus, so the
    // thrown NullPointerException names the layout entry; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
