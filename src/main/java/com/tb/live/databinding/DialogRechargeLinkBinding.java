/*
 * Gives typed access to the ten views of the dialog_recharge_link layout, so callers use fields
 * instead of looking views up by id. Every instance is built by bind, and both inflate overloads
 * lead there after inflating the layout. bind resolves each required view and then passes them all
 * to the private constructor, so an object that exists never holds a missing view. Callers show
 * the view from getRoot and drive the dialog through the public fields.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogRechargeLinkBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSend;

  private DialogRechargeLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose, @NonNull ImageView ivCount,
      @NonNull ImageView ivLevel, @NonNull LinearLayoutCompat llContent, @NonNull ProgressBar pb,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvSend) {
    // bind has already checked every argument for null, so each field is set once here and stays
    // non-null for the object's life.
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.ivCount = ivCount;
    this.ivLevel = ivLevel;
    this.llContent = llContent;
    this.pb = pb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; the parent, if given, still supplies layout params. When attachToParent is true the
    // root is added by hand, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // For example, if cl_bg is found but iv_close is not, id holds R.id.iv_close, the later views
    // are never searched, and the message below names iv_close.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new DialogRechargeLinkBinding((ConstraintLayout) rootView, clBg, ivClose, ivCount,
          ivLevel, llContent, pb, tv1, tv2, tv3, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // reads as a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
