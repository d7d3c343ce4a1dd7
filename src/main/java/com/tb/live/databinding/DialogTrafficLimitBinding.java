/*
 * Inflates the dialog_traffic_limit layout, or wraps a root that is already inflated, and binds
 * its seven required children into public final fields. Those children are a nested
 * ConstraintLayout, two image views, a LinearLayoutCompat and three text views. Both inflate
 * overloads hand the root to bind, the sole caller of the private constructor, so a returned
 * binding has every field non-null. The first missing child stops bind with a NullPointerException
 * that names its resource, and the root must be a ConstraintLayout for the final cast to pass.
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

public final class DialogTrafficLimitBinding implements ViewBinding {
  /**
   * getRoot hands this back; its ConstraintLayout type mirrors the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTraffic;

  @NonNull
  public final LinearLayoutCompat llWhatApp;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogTrafficLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTraffic, @NonNull LinearLayoutCompat llWhatApp,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn) {
    // Only copies references; no view is looked up or validated here.
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTraffic = ivTraffic;
    this.llWhatApp = llWhatApp;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrafficLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied and attaching
    // the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrafficLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives root parent-compatible layout params without
    // adding it, so the addView below is the single attach point. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_traffic_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrafficLimitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported. If clContent, ivClose and ivTraffic
      // are present but llWhatApp is not, the break leaves id = R.id.llWhatApp and the later
      // lookups are skipped.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTraffic;
      AppCompatImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.llWhatApp;
      LinearLayoutCompat llWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatApp == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      // Only reachable when every lookup returned a view. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new DialogTrafficLimitBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivTraffic, llWhatApp, tvId, tvTitle, tvWarn);
    }
    // Resources.getResourceName yields a package:id/entry string for the message, or throws
    // NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
