/*
 * Binds a list item whose ConstraintLayout root has ten required child views held in public
 * fields. inflate creates the view tree and passes it to bind. bind looks up each child in a fixed
 * order and either returns a binding holding all ten or throws, naming the first id that was not
 * found.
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ItemUserAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatCheckedTextView call;

  @NonNull
  public final AppCompatImageView hi;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View vStatus;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatImageView ivIntimate;

  private ItemUserAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatCheckedTextView call,
      @NonNull AppCompatImageView hi, @NonNull AppCompatImageView message,
      @NonNull AppCompatTextView name, @NonNull View vStatus, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatImageView ivIntimate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.call = call;
    this.hi = hi;
    this.message = message;
    this.name = name;
    this.vStatus = vStatus;
    this.tvNew = tvNew;
    this.ivLevel = ivLevel;
    this.tvLocation = tvLocation;
    this.ivIntimate = ivIntimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The
    // attaching is done separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so when a view is missing, id holds exactly that
    // view's id. If avatar and vStatus were both missing, only avatar would be reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatCheckedTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.hi;
      AppCompatImageView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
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

      id = R.id.vStatus;
      // The variable is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.ivIntimate;
      AppCompatImageView ivIntimate = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimate == null) {
        break missingId;
      }

      // The root is cast here rather than checked, so a layout whose root is not a
      // ConstraintLayout ends in ClassCastException, and only after all ten lookups succeed.
      return new ItemUserAdapterBinding((ConstraintLayout) rootView, avatar, call, hi, message,
          name, vStatus, tvNew, ivLevel, tvLocation, ivIntimate);
    }
    // Turns the numeric id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
