/*
 * Wraps the adapter_visitor layout and exposes its eight child views as typed fields: three image
 * views, three text views, one LinearLayoutCompat and one plain View. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when all are present, so no field is
 * null. The root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterVisitorBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final AppCompatTextView visitTime;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private AdapterVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarFrame, @NonNull LinearLayoutCompat llStatus,
      @NonNull AppCompatImageView message, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView profile, @NonNull AppCompatTextView tvStatus,
      @NonNull View vStatus, @NonNull AppCompatTextView visitTime) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.llStatus = llStatus;
    this.message = message;
    this.name = name;
    this.profile = profile;
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
    this.visitTime = visitTime;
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
  public static AdapterVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned for bind, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.adapter_visitor, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree the caller inflated from this layout by other means.
   */
  @NonNull
  public static AdapterVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out here past the return, leaving id set to the missing view's id.
    missingId: {
      // Checks follow field order. If message and visitTime were both missing, the error would
      // name message.
      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      AppCompatImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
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

      id = R.id.visitTime;
      AppCompatTextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterVisitorBinding((ConstraintLayout) rootView, avatarFrame, llStatus, message,
          name, profile, tvStatus, vStatus, visitTime);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
