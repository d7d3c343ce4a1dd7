/*
 * Binds a ConstraintLayout layout holding a nested ConstraintLayout, an image view, a ProgressBar
 * and two text views, all required. inflate creates the tree, attaches it if asked, and passes it
 * to bind. bind looks up each child by id and returns a binding only if all five exist; otherwise
 * it throws, naming the first one missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * The fields are final and filled once by bind, so a binding refers to the same views for its
 * whole lifetime.
 */
public final class LayoutTopMessageTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTopMessageTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocal, @NonNull AppCompatImageView ivAnimation,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clLocal = clLocal;
    this.ivAnimation = ivAnimation;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopMessageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is left unattached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopMessageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by the manual addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_message_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopMessageTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clLocal;
      ConstraintLayout clLocal = ViewBindings.findChildViewById(rootView, id);
      if (clLocal == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // ProgressBar is the platform class, so the view with this id must be a ProgressBar or a
      // subclass; any other class makes this assignment throw ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTopMessageTaskBinding((ConstraintLayout) rootView, clLocal, ivAnimation,
          progressBar, tvContent, tvTitle);
    }
    // Since the lookups run in declaration order, a layout missing both tvContent and tvTitle
    // reports tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
