/*
 * Gives typed access to the dialog_you_are_topstar layout: a ConstraintLayout root holding a close
 * image and four explanation images. inflate creates the views and delegates to bind. bind finds
 * each image among the root's descendants and throws if any is absent, so a returned binding
 * always has all five references set.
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

public final class DialogYouAreTopstarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). Its type is fixed by the cast in bind, so the layout's root
   * must stay a ConstraintLayout.
   */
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

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private DialogYouAreTopstarBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogYouAreTopstarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouAreTopstarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that the returned view is the layout root. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_you_are_topstar, parent, false);
    // A true attachToParent with a null parent throws at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouAreTopstarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order ivClose, ivExplain1 through ivExplain4. The first null one ends the
    // block, with id still set to the id that failed.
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

      // Only reached when every lookup above returned a view.
      return new DialogYouAreTopstarBinding((ConstraintLayout) rootView, ivClose, ivExplain1,
          ivExplain2, ivExplain3, ivExplain4);
    }
    // The id left over from the failed lookup is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
