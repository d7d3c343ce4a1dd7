/*
 * Binds the views of the dialog_intimacy_rules layout to typed fields so callers can reach them
 * without their own ID lookups. Both inflate overloads end in bind. bind resolves the close image
 * and the four explain images by ID in a fixed order. It either builds an immutable instance
 * holding all of them or throws, naming the first ID it could not find.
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

public final class DialogIntimacyRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivExplain1;

  @NonNull
  public final AppCompatImageView ivExplain2;

  @NonNull
  public final AppCompatImageView ivExplain3;

  @NonNull
  public final AppCompatImageView ivExplain4;

  private DialogIntimacyRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivExplain1,
      @NonNull AppCompatImageView ivExplain2, @NonNull AppCompatImageView ivExplain3,
      @NonNull AppCompatImageView ivExplain4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExplain1 = ivExplain1;
    this.ivExplain2 = ivExplain2;
    this.ivExplain3 = ivExplain3;
    this.ivExplain4 = ivExplain4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so root is the layout's own
    // top view rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_intimacy_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first view that was not found, and the order of the checks decides which name is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExplain1;
      AppCompatImageView ivExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain1 == null) {
        break missingId;
      }

      id = R.id.ivExplain2;
      AppCompatImageView ivExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain2 == null) {
        break missingId;
      }

      id = R.id.ivExplain3;
      AppCompatImageView ivExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain3 == null) {
        break missingId;
      }

      id = R.id.ivExplain4;
      AppCompatImageView ivExplain4 = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new DialogIntimacyRulesBinding((ConstraintLayout) rootView, ivClose, ivExplain1,
          ivExplain2, ivExplain3, ivExplain4);
    }
    // Reached only by a break. For example, if ivExplain3 is absent, id still equals
    // R.id.ivExplain3 and the message ends with id/ivExplain3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
