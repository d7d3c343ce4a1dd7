/*
 * Binds the view_holder_online_task layout, giving typed fields for its root ConstraintLayout and
 * eleven children. The children combine the call views (callIcon, tvCallDest, tvCallTitle,
 * taskReward) with the progress and task views (progress, progressBar, taskDescr, taskIcon,
 * taskLevel, taskStatus, taskTitle). Both inflate overloads inflate the layout and pass the root
 * to bind, which callers may also use directly on an existing view. bind finds the eleven children
 * in declaration order and throws a NullPointerException naming the first one missing. A binding
 * is therefore never built with any child unset.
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

public final class ViewHolderOnlineTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView taskDescr;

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

  @NonNull
  public final AppCompatTextView tvCallDest;

  @NonNull
  public final AppCompatTextView tvCallTitle;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private ViewHolderOnlineTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatTextView progress,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView taskDescr,
      @NonNull AppCompatImageView taskIcon, @NonNull AppCompatTextView taskLevel,
      @NonNull AppCompatTextView taskReward, @NonNull AppCompatTextView taskStatus,
      @NonNull AppCompatTextView taskTitle, @NonNull AppCompatTextView tvCallDest,
      @NonNull AppCompatTextView tvCallTitle) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.progress = progress;
    this.progressBar = progressBar;
    this.taskDescr = taskDescr;
    this.taskIcon = taskIcon;
    this.taskLevel = taskLevel;
    this.taskReward = taskReward;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.tvCallDest = tvCallDest;
    this.tvCallTitle = tvCallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOnlineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOnlineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view as
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_online_task, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so bind always receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOnlineTaskBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block gives one exit for every missing view. A break skips construction and
    // carries the failing ID in id.
    missingId: {
      // The lookups run in declaration order, and the first null one decides the message. If
      // callIcon and tvCallTitle are both missing, only callIcon is reported, because nothing
      // after the first break runs.
      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // android.widget.ProgressBar, unlike the AppCompat views around it, so the view under this
      // ID must be a ProgressBar or a subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.taskDescr;
      AppCompatTextView taskDescr = ViewBindings.findChildViewById(rootView, id);
      if (taskDescr == null) {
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

      id = R.id.tvCallDest;
      AppCompatTextView tvCallDest = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDest == null) {
        break missingId;
      }

      id = R.id.tvCallTitle;
      AppCompatTextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      // The root is cast, so this throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewHolderOnlineTaskBinding((ConstraintLayout) rootView, callIcon, progress,
          progressBar, taskDescr, taskIcon, taskLevel, taskReward, taskStatus, taskTitle,
          tvCallDest, tvCallTitle);
    }
    // getResourceName turns the stored ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
