/*
 * Holds typed references to the eleven views of the item_duration_time_task layout, under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child by id in the same order the fields are declared, and only then calls
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so no binding is ever returned with a null field.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemDurationTimeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDailyTaskEarned;

  @NonNull
  public final AppCompatImageView itemDailyTaskIcon;

  @NonNull
  public final AppCompatTextView itemDailyTaskProgress;

  /**
   * An AppCompatCheckedTextView, so unlike the other text views it carries a checked state.
   */
  @NonNull
  public final AppCompatCheckedTextView itemDailyTaskStatus;

  @NonNull
  public final AppCompatTextView itemDailyTaskTitle;

  /**
   * A platform android.widget.ProgressBar, unlike the AppCompat widgets around it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvReward1;

  @NonNull
  public final AppCompatTextView tvReward2;

  /**
   * Typed as a LinearLayoutCompat container, not a text view like tvTag1 and tvTag2.
   */
  @NonNull
  public final LinearLayoutCompat tvTag;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  /**
   * Private; bind calls it only after all eleven lookups succeed, so each argument is non-null.
   */
  private ItemDurationTimeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDailyTaskEarned, @NonNull AppCompatImageView itemDailyTaskIcon,
      @NonNull AppCompatTextView itemDailyTaskProgress,
      @NonNull AppCompatCheckedTextView itemDailyTaskStatus,
      @NonNull AppCompatTextView itemDailyTaskTitle, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvReward1, @NonNull AppCompatTextView tvReward2,
      @NonNull LinearLayoutCompat tvTag, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2) {
    this.rootView = rootView;
    this.itemDailyTaskEarned = itemDailyTaskEarned;
    this.itemDailyTaskIcon = itemDailyTaskIcon;
    this.itemDailyTaskProgress = itemDailyTaskProgress;
    this.itemDailyTaskStatus = itemDailyTaskStatus;
    this.itemDailyTaskTitle = itemDailyTaskTitle;
    this.progressBar = progressBar;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDurationTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the inflated view detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDurationTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params here. Attaching happens in the next step, which
    // needs a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.item_duration_time_task, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDurationTimeTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven checks run in order, each assigning id before its lookup, so id always names the view
    // that failed. With only tvTag2 missing, ten lookups pass and id is R.id.tvTag2 when the block
    // is left.
    missingId: {
      id = R.id.item_daily_task_earned;
      AppCompatTextView itemDailyTaskEarned = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyTaskEarned == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      AppCompatTextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      AppCompatTextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      LinearLayoutCompat tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemDurationTimeTaskBinding((ConstraintLayout) rootView, itemDailyTaskEarned,
          itemDailyTaskIcon, itemDailyTaskProgress, itemDailyTaskStatus, itemDailyTaskTitle,
          progressBar, tvReward1, tvReward2, tvTag, tvTag1, tvTag2);
    }
    // The message carries the full resource name in package:id/entry form rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
