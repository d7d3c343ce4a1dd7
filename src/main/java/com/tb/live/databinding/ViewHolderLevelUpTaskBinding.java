/*
 * Binds the view_holder_level_up_task layout to twelve typed fields, among them a progress text, a
 * ProgressBar, start and end level texts, a reward text and a done mark with its mask. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * root to bind; both paths end in bind, which finds each child by ID, stops at the first absent
 * one and otherwise builds the object. The constructor is private and every field is final, so the
 * references are fixed once bind returns.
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

public final class ViewHolderLevelUpTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView taskDone;

  @NonNull
  public final View taskDoneMask;

  @NonNull
  public final AppCompatTextView taskDownTime;

  @NonNull
  public final AppCompatTextView taskEndLevel;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final AppCompatTextView taskLevel;

  @NonNull
  public final AppCompatTextView taskReward;

  @NonNull
  public final AppCompatTextView taskStartLevel;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView taskTitle;

  private ViewHolderLevelUpTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView progress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView taskDone, @NonNull View taskDoneMask,
      @NonNull AppCompatTextView taskDownTime, @NonNull AppCompatTextView taskEndLevel,
      @NonNull AppCompatImageView taskIcon, @NonNull AppCompatTextView taskLevel,
      @NonNull AppCompatTextView taskReward, @NonNull AppCompatTextView taskStartLevel,
      @NonNull AppCompatTextView taskStatus, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.taskDone = taskDone;
    this.taskDoneMask = taskDoneMask;
    this.taskDownTime = taskDownTime;
    this.taskEndLevel = taskEndLevel;
    this.taskIcon = taskIcon;
    this.taskLevel = taskLevel;
    this.taskReward = taskReward;
    this.taskStartLevel = taskStartLevel;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLevelUpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLevelUpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the root take layout params from parent
    // yet returns the root itself; it is then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_level_up_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLevelUpTaskBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, when the labeled block is left early, it names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = R.id.progress;
      // Lookup order follows the field order, from progress to taskTitle; whichever required view
      // is absent first is the one reported.
      AppCompatTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.taskDownTime;
      AppCompatTextView taskDownTime = ViewBindings.findChildViewById(rootView, id);
      if (taskDownTime == null) {
        break missingId;
      }

      id = R.id.taskEndLevel;
      AppCompatTextView taskEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskEndLevel == null) {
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

      id = R.id.taskStartLevel;
      AppCompatTextView taskStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskStartLevel == null) {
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

      // Reached only after all twelve lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException for any other root class.
      return new ViewHolderLevelUpTaskBinding((ConstraintLayout) rootView, progress, progressBar,
          taskDone, taskDoneMask, taskDownTime, taskEndLevel, taskIcon, taskLevel, taskReward,
          taskStartLevel, taskStatus, taskTitle);
    }
    // Resolves the numeric ID to its resource name, so a layout lacking taskReward yields a
    // message ending in id/taskReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
