/*
 * Gives typed access to the five named children of the view_holder_daily_rank_task layout: a
 * description, an icon, a level, a status and a title. Inflating goes through the
 * two-argument-free overload, then the three-argument one, then bind, which resolves each child
 * and constructs the instance. With the constructor private, bind is the single entry point and
 * all fields stay non-null and unchanged for the object's life.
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

public final class ViewHolderDailyRankTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView taskDescr;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final AppCompatTextView taskLevel;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView taskTitle;

  private ViewHolderDailyRankTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView taskDescr, @NonNull AppCompatImageView taskIcon,
      @NonNull AppCompatTextView taskLevel, @NonNull AppCompatTextView taskStatus,
      @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.taskDescr = taskDescr;
    this.taskIcon = taskIcon;
    this.taskLevel = taskLevel;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDailyRankTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDailyRankTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; if attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_daily_rank_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDailyRankTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.taskDescr;
      // Each failed lookup breaks out of the block at once, so later IDs are not searched; a
      // layout missing both taskIcon and taskTitle reports only taskIcon.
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

      // Only reached when all five views were found; throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ViewHolderDailyRankTaskBinding((ConstraintLayout) rootView, taskDescr, taskIcon,
          taskLevel, taskStatus, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
