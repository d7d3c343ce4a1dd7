/*
 * Binds the activity_show_photo layout's two AppCompatImageView children, show_big_photo and
 * show_big_photo_back, to typed fields. inflate inflates the layout and passes its root to bind.
 * bind finds both children by ID and throws naming the first one absent. Only then does it build
 * the binding, with the root cast to ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityShowPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are AppCompatImageView, so swapping their IDs in bind would still compile and bind
   * without error; only the IDs tell the two views apart.
   */
  @NonNull
  public final AppCompatImageView showBigPhoto;

  @NonNull
  public final AppCompatImageView showBigPhotoBack;

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityShowPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView showBigPhoto, @NonNull AppCompatImageView showBigPhotoBack) {
    this.rootView = rootView;
    this.showBigPhoto = showBigPhoto;
    this.showBigPhotoBack = showBigPhotoBack;
  }

  @NonNull
  public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.show_big_photo;
      AppCompatImageView showBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (showBigPhoto == null) {
        break missingId;
      }

      id = R.id.show_big_photo_back;
      AppCompatImageView showBigPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (showBigPhotoBack == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrongly typed root is reported only after
      // both children have been found.
      return new ActivityShowPhotoBinding((ConstraintLayout) rootView, showBigPhoto,
          showBigPhotoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
