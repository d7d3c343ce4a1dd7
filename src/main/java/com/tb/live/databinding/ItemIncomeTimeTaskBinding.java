/*
 * Binds the ConstraintLayout root and five child views of the item_income_time_task layout,
 * reached either by inflating the layout or by passing an existing root to bind. Both inflate
 * overloads feed bind, which looks up each child in a fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemIncomeTimeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDailyTaskAward;

  @NonNull
  public final AppCompatImageView itemDailyTaskIcon;

  @NonNull
  public final AppCompatTextView itemDailyTaskProgress;

  /**
   * The status view is an AppCompatCheckedTextView here, while ItemIncomeTaskBinding uses a plain
   * AppCompatTextView under the same ID name. The layout must declare this type, because a
   * different class under the ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatCheckedTextView itemDailyTaskStatus;

  @NonNull
  public final AppCompatTextView itemDailyTaskTitle;

  private ItemIncomeTimeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDailyTaskAward, @NonNull AppCompatImageView itemDailyTaskIcon,
      @NonNull AppCompatTextView itemDailyTaskProgress,
      @NonNull AppCompatCheckedTextView itemDailyTaskStatus,
      @NonNull AppCompatTextView itemDailyTaskTitle) {
    this.rootView = rootView;
    this.itemDailyTaskAward = itemDailyTaskAward;
    this.itemDailyTaskIcon = itemDailyTaskIcon;
    this.itemDailyTaskProgress = itemDailyTaskProgress;
    this.itemDailyTaskStatus = itemDailyTaskStatus;
    this.itemDailyTaskTitle = itemDailyTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the parent only
    // provides layout params and bind receives the item root itself. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_income_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTimeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. Only
    // completing every lookup reaches the return, and any break leads to the throw.
    missingId: {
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
      AppCompatCheckedTextView itemDailyTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskStatus == null) {
        break missingId;
      }

      id = R.id.item_daily_task_title;
      AppCompatTextView itemDailyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemIncomeTimeTaskBinding((ConstraintLayout) rootView, itemDailyTaskAward,
          itemDailyTaskIcon, itemDailyTaskProgress, itemDailyTaskStatus, itemDailyTaskTitle);
    }
    // For a layout without item_daily_task_icon, the message reads "Missing required view with ID:
    // " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
