/*
 * Holds typed references to the eight named child views of the view_holder_daily_call_task layout,
 * so a caller can reach them without repeated findViewById calls. Both inflate variants create the
 * layout and pass its root to bind, which looks up each child by ID and builds the instance. The
 * constructor is private, so bind is the only way to get an instance, and every field is set once
 * and is never null afterwards.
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

public final class ViewHolderDailyCallTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView taskDescr;

  @NonNull
  public final AppCompatImageView taskDone;

  @NonNull
  public final View taskDoneMask;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final AppCompatTextView taskLevel;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView taskTitle;

  /**
   * A nested ConstraintLayout found by ID below the root, held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout taskView;

  private ViewHolderDailyCallTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView taskDescr, @NonNull AppCompatImageView taskDone,
      @NonNull View taskDoneMask, @NonNull AppCompatImageView taskIcon,
      @NonNull AppCompatTextView taskLevel, @NonNull AppCompatTextView taskStatus,
      @NonNull AppCompatTextView taskTitle, @NonNull ConstraintLayout taskView) {
    this.rootView = rootView;
    this.taskDescr = taskDescr;
    this.taskDone = taskDone;
    this.taskDoneMask = taskDoneMask;
    this.taskIcon = taskIcon;
    this.taskLevel = taskLevel;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDailyCallTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, so a caller
    // adding it somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDailyCallTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not parent, while the
    // parent still shapes the root's layout params. Attaching is done separately below; a null
    // parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_daily_call_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDailyCallTaskBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after an early break it still holds the first ID
    // that was not found, in the order written.
    int id;
    missingId: {
      id = R.id.taskDescr;
      // The lookup's type comes from the assignment, so a view with this ID but another class
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.taskView;
      ConstraintLayout taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ViewHolderDailyCallTaskBinding((ConstraintLayout) rootView, taskDescr, taskDone,
          taskDoneMask, taskIcon, taskLevel, taskStatus, taskTitle, taskView);
    }
    // Turns the numeric ID into its resource name, so if only taskLevel is absent, the message
    // ends in id/taskLevel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
