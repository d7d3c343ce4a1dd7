/*
 * Binds the view_holder_message_effective_task layout to typed fields for its root
 * ConstraintLayout and ten children: text views, two image views, a ProgressBar and one untyped
 * View. Callers get an instance from either inflate overload, which inflates the layout and hands
 * the root to bind, or by calling bind on a view they inflated themselves. bind checks the
 * children in declaration order and throws a NullPointerException naming the first one absent. It
 * builds the binding only after all ten lookups succeed.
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

public final class ViewHolderMessageEffectiveTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView taskDescr;

  @NonNull
  public final AppCompatImageView taskDone;

  /**
   * Declared as plain View, so any view class carrying this ID will bind here.
   */
  @NonNull
  public final View taskDoneMask;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final AppCompatTextView taskLevel;

  @NonNull
  public final AppCompatTextView taskReward;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView taskTitle;

  /**
   * Private, so only bind creates instances, and only after it has null-checked every argument.
   */
  private ViewHolderMessageEffectiveTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView progress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView taskDescr, @NonNull AppCompatImageView taskDone,
      @NonNull View taskDoneMask, @NonNull AppCompatImageView taskIcon,
      @NonNull AppCompatTextView taskLevel, @NonNull AppCompatTextView taskReward,
      @NonNull AppCompatTextView taskStatus, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.taskDescr = taskDescr;
    this.taskDone = taskDone;
    this.taskDoneMask = taskDoneMask;
    this.taskIcon = taskIcon;
    this.taskLevel = taskLevel;
    this.taskReward = taskReward;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageEffectiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The root then has no parent to
    // build layout params from, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageEffectiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is returned instead of the parent; attaching, if
    // asked for, happens as a separate step.
    View root = inflater.inflate(R.layout.view_holder_message_effective_task, parent, false);
    if (attachToParent) {
      // This runs after inflation, so the root is already fully built when it joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageEffectiveTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Any lookup that returns null breaks out
    // with id still set to that view's ID, skipping construction.
    missingId: {
      // Order matters for the error message. If both taskDescr and taskTitle are missing, the
      // taskDescr check runs first, so only taskDescr is reported.
      id = R.id.progress;
      AppCompatTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.taskDescr;
      AppCompatTextView taskDescr = ViewBindings.findChildViewById(rootView, id);
      if (taskDescr == null) {
        break missingId;
      }

      id = R.id.taskDone;
      AppCompatImageView taskDone = ViewBindings.findChildViewById(rootView, id);
      if (taskDone == null) {
        break missingId;
      }

      id = R.id.taskDoneMask;
      // The generic lookup is inferred as View here, so a missing view is the only failure; a
      // wrong type can't occur.
      View taskDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (taskDoneMask == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      AppCompatImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskLevel;
      AppCompatTextView taskLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskLevel == null) {
        break missingId;
      }

      id = R.id.taskReward;
      AppCompatTextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      AppCompatTextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      AppCompatTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ViewHolderMessageEffectiveTaskBinding((ConstraintLayout) rootView, progress,
          progressBar, taskDescr, taskDone, taskDoneMask, taskIcon, taskLevel, taskReward,
          taskStatus, taskTitle);
    }
    // Turns the numeric ID left by the break into a resource name of the form package:type/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
