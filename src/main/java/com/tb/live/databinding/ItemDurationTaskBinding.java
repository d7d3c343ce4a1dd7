/*
 * Holds typed references to the seven views of the item_duration_task layout, whose root is a
 * ConstraintLayout. The one-argument inflate delegates to the three-argument one, which inflates
 * the tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import com.tb.live.ui.view.NodeProgressBar;

public final class ItemDurationTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dailyTaskDone;

  /**
   * Declared as a plain View, so callers get no subtype-specific API for it.
   */
  @NonNull
  public final View dailyTaskDoneMask;

  /**
   * A NodeProgressBar from com.tb.live.ui.view; bind requires it to be present just like the
   * standard widgets.
   */
  @NonNull
  public final NodeProgressBar itemDailyTaskAward;

  @NonNull
  public final AppCompatImageView itemDailyTaskIcon;

  @NonNull
  public final AppCompatTextView itemDailyTaskStatus;

  @NonNull
  public final AppCompatTextView itemDailyTaskTitle;

  @NonNull
  public final AppCompatTextView taskLevel;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view.
   */
  private ItemDurationTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dailyTaskDone, @NonNull View dailyTaskDoneMask,
      @NonNull NodeProgressBar itemDailyTaskAward, @NonNull AppCompatImageView itemDailyTaskIcon,
      @NonNull AppCompatTextView itemDailyTaskStatus, @NonNull AppCompatTextView itemDailyTaskTitle,
      @NonNull AppCompatTextView taskLevel) {
    this.rootView = rootView;
    this.dailyTaskDone = dailyTaskDone;
    this.dailyTaskDoneMask = dailyTaskDoneMask;
    this.itemDailyTaskAward = itemDailyTaskAward;
    this.itemDailyTaskIcon = itemDailyTaskIcon;
    this.itemDailyTaskStatus = itemDailyTaskStatus;
    this.itemDailyTaskTitle = itemDailyTaskTitle;
    this.taskLevel = taskLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDurationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDurationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with false lets the inflater fit layout params to the parent without
    // adding the view. A true attachToRoot then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_duration_task, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDurationTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With dailyTaskDone present but dailyTaskDoneMask missing, the second check breaks out while
    // id holds R.id.dailyTaskDoneMask, and that name goes into the message.
    missingId: {
      id = R.id.dailyTaskDone;
      AppCompatImageView dailyTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskDone == null) {
        break missingId;
      }

      id = R.id.dailyTaskDoneMask;
      View dailyTaskDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskDoneMask == null) {
        break missingId;
      }

      id = R.id.item_daily_task_award;
      NodeProgressBar itemDailyTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskAward == null) {
        break missingId;
      }

      id = R.id.item_daily_task_icon;
      AppCompatImageView itemDailyTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskIcon == null) {
        break missingId;
      }

      id = R.id.item_daily_task_status;
      AppCompatTextView itemDailyTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskStatus == null) {
        break missingId;
      }

      id = R.id.item_daily_task_title;
      AppCompatTextView itemDailyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskTitle == null) {
        break missingId;
      }

      id = R.id.taskLevel;
      AppCompatTextView taskLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskLevel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after all lookups have passed.
      return new ItemDurationTaskBinding((ConstraintLayout) rootView, dailyTaskDone,
          dailyTaskDoneMask, itemDailyTaskAward, itemDailyTaskIcon, itemDailyTaskStatus,
          itemDailyTaskTitle, taskLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
