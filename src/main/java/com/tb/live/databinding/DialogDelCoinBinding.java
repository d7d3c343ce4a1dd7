/*
 * Wraps the dialog_del_coin layout in a holder of five non-null view references: an inner
 * ConstraintLayout, two image views and two text views. inflate creates the tree from the layout,
 * attaches it if asked, and calls bind. bind looks the children up by id in a fixed order and
 * either returns a fully populated binding or throws NullPointerException with the full name of
 * the first id it could not find. getRoot hands back the ConstraintLayout that was inflated or
 * passed in.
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

public final class DialogDelCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTraffic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all five
   * lookups return non-null.
   */
  private DialogDelCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTraffic, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTraffic = ivTraffic;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result still has to be added
    // to a container or dialog by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_del_coin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent with that flag set throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups stop at the first miss. For example, if clContent is found but ivClose is not,
    // id is left at R.id.ivClose, and ivTraffic, tvTitle and tvWarn are not looked up.
    missingId: {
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

      return new DialogDelCoinBinding((ConstraintLayout) rootView, clContent, ivClose, ivTraffic,
          tvTitle, tvWarn);
    }
    // The resource name comes from rootView's Resources, so the id recorded at the break is turned
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
