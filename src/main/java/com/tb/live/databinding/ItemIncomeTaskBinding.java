/*
 * Binds the item_income_task layout by inflating it or by taking an already inflated root, then
 * finds eight child views by ID and keeps them in final fields next to the ConstraintLayout root.
 * Both inflate overloads end in bind, so every instance passes the same lookups. The private
 * constructor is reached only from bind. If a child is missing, construction stops with a
 * NullPointerException that names the resource, so a caller never gets a partly filled binding.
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

public final class ItemIncomeTaskBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The cast in bind requires the layout's top element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dailyTaskDone;

  /**
   * Typed as a plain View, so any view class the layout declares under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View dailyTaskDoneMask;

  @NonNull
  public final AppCompatTextView itemDailyTaskAward;

  @NonNull
  public final AppCompatImageView itemDailyTaskIcon;

  @NonNull
  public final AppCompatTextView itemDailyTaskProgress;

  @NonNull
  public final AppCompatTextView itemDailyTaskStatus;

  @NonNull
  public final AppCompatTextView itemDailyTaskTitle;

  @NonNull
  public final AppCompatTextView taskLevel;

  private ItemIncomeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dailyTaskDone, @NonNull View dailyTaskDoneMask,
      @NonNull AppCompatTextView itemDailyTaskAward, @NonNull AppCompatImageView itemDailyTaskIcon,
      @NonNull AppCompatTextView itemDailyTaskProgress,
      @NonNull AppCompatTextView itemDailyTaskStatus,
      @NonNull AppCompatTextView itemDailyTaskTitle, @NonNull AppCompatTextView taskLevel) {
    this.rootView = rootView;
    this.dailyTaskDone = dailyTaskDone;
    this.dailyTaskDoneMask = dailyTaskDoneMask;
    this.itemDailyTaskAward = itemDailyTaskAward;
    this.itemDailyTaskIcon = itemDailyTaskIcon;
    this.itemDailyTaskProgress = itemDailyTaskProgress;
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
  public static ItemIncomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes have
    // no container to resolve against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which keeps the inflated item, not the parent, as the root that gets
    // bound. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_income_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTaskBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any break skips the constructor and falls through to the throw. Lookups run in field order,
    // so only the first absent view is reported: if both dailyTaskDone and taskLevel are missing,
    // the message names dailyTaskDone.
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
      AppCompatTextView itemDailyTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskAward == null) {
        break missingId;
      }

      id = R.id.item_daily_task_icon;
      AppCompatImageView itemDailyTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskIcon == null) {
        break missingId;
      }

      id = R.id.item_daily_task_progress;
      AppCompatTextView itemDailyTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskProgress == null) {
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

      // Even when every child is found, this cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemIncomeTaskBinding((ConstraintLayout) rootView, dailyTaskDone, dailyTaskDoneMask,
          itemDailyTaskAward, itemDailyTaskIcon, itemDailyTaskProgress, itemDailyTaskStatus,
          itemDailyTaskTitle, taskLevel);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
