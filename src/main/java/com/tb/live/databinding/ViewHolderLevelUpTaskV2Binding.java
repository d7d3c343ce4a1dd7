/*
 * Maps the view_holder_level_up_task_v2 layout onto twenty-one typed fields: a button text, an
 * icon, a progress text and ProgressBar, task name, description and time texts, two nested
 * ConstraintLayouts, and three numbered sets of bubble position image, reward bubble, reward
 * number and received mark. Every route to an instance ends in bind, which looks up each child by
 * its snake_case ID and stores it under the camelCase field of the same name. The first missing ID
 * stops the search and throws. The private constructor and final fields mean each reference is set
 * once and is non-null afterwards.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewHolderLevelUpTaskV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final ImageView bubblePosition1;

  @NonNull
  public final ImageView bubblePosition2;

  @NonNull
  public final ImageView bubblePosition3;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView receivedIv1;

  @NonNull
  public final AppCompatImageView receivedIv2;

  @NonNull
  public final AppCompatImageView receivedIv3;

  @NonNull
  public final LinearLayout rewardBubble1;

  @NonNull
  public final LinearLayout rewardBubble2;

  @NonNull
  public final LinearLayout rewardBubble3;

  @NonNull
  public final AppCompatTextView rewardNum1;

  @NonNull
  public final AppCompatTextView rewardNum2;

  @NonNull
  public final AppCompatTextView rewardNum3;

  @NonNull
  public final AppCompatTextView taskDesc;

  @NonNull
  public final AppCompatTextView taskName;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final ConstraintLayout topLayout;

  private ViewHolderLevelUpTaskV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn, @NonNull ImageView bubblePosition1,
      @NonNull ImageView bubblePosition2, @NonNull ImageView bubblePosition3,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView progress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView receivedIv1, @NonNull AppCompatImageView receivedIv2,
      @NonNull AppCompatImageView receivedIv3, @NonNull LinearLayout rewardBubble1,
      @NonNull LinearLayout rewardBubble2, @NonNull LinearLayout rewardBubble3,
      @NonNull AppCompatTextView rewardNum1, @NonNull AppCompatTextView rewardNum2,
      @NonNull AppCompatTextView rewardNum3, @NonNull AppCompatTextView taskDesc,
      @NonNull AppCompatTextView taskName, @NonNull AppCompatTextView timeTv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.bubblePosition1 = bubblePosition1;
    this.bubblePosition2 = bubblePosition2;
    this.bubblePosition3 = bubblePosition3;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.progress = progress;
    this.progressBar = progressBar;
    this.receivedIv1 = receivedIv1;
    this.receivedIv2 = receivedIv2;
    this.receivedIv3 = receivedIv3;
    this.rewardBubble1 = rewardBubble1;
    this.rewardBubble2 = rewardBubble2;
    this.rewardBubble3 = rewardBubble3;
    this.rewardNum1 = rewardNum1;
    this.rewardNum2 = rewardNum2;
    this.rewardNum3 = rewardNum3;
    this.taskDesc = taskDesc;
    this.taskName = taskName;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLevelUpTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLevelUpTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that inflate returns it rather than parent;
    // attaching happens below only if requested, and then parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_level_up_task_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLevelUpTaskV2Binding bind(@NonNull View rootView) {
    // Set to the ID about to be searched, so after any break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn;
      // Lookups run in field order, from btn to topLayout, and the first null ends the block
      // without searching the rest.
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.bubble_position1;
      // The ID bubble_position1 maps to the field bubblePosition1; the other snake_case IDs map
      // the same way.
      ImageView bubblePosition1 = ViewBindings.findChildViewById(rootView, id);
      if (bubblePosition1 == null) {
        break missingId;
      }

      id = R.id.bubble_position2;
      ImageView bubblePosition2 = ViewBindings.findChildViewById(rootView, id);
      if (bubblePosition2 == null) {
        break missingId;
      }

      id = R.id.bubble_position3;
      ImageView bubblePosition3 = ViewBindings.findChildViewById(rootView, id);
      if (bubblePosition3 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      id = R.id.received_iv1;
      AppCompatImageView receivedIv1 = ViewBindings.findChildViewById(rootView, id);
      if (receivedIv1 == null) {
        break missingId;
      }

      id = R.id.received_iv2;
      AppCompatImageView receivedIv2 = ViewBindings.findChildViewById(rootView, id);
      if (receivedIv2 == null) {
        break missingId;
      }

      id = R.id.received_iv3;
      AppCompatImageView receivedIv3 = ViewBindings.findChildViewById(rootView, id);
      if (receivedIv3 == null) {
        break missingId;
      }

      id = R.id.reward_bubble1;
      // Example: if only reward_bubble2 is absent, btn through reward_bubble1 succeed, id becomes
      // R.id.reward_bubble2, this pair of lines breaks out, and the error names reward_bubble2.
      LinearLayout rewardBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardBubble1 == null) {
        break missingId;
      }

      id = R.id.reward_bubble2;
      LinearLayout rewardBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardBubble2 == null) {
        break missingId;
      }

      id = R.id.reward_bubble3;
      LinearLayout rewardBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardBubble3 == null) {
        break missingId;
      }

      id = R.id.reward_num1;
      AppCompatTextView rewardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum1 == null) {
        break missingId;
      }

      id = R.id.reward_num2;
      AppCompatTextView rewardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum2 == null) {
        break missingId;
      }

      id = R.id.reward_num3;
      AppCompatTextView rewardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum3 == null) {
        break missingId;
      }

      id = R.id.task_desc;
      AppCompatTextView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_name;
      AppCompatTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root handed to bind is not a ConstraintLayout.
      return new ViewHolderLevelUpTaskV2Binding((ConstraintLayout) rootView, btn, bubblePosition1,
          bubblePosition2, bubblePosition3, contentLayout, icon, progress, progressBar, receivedIv1,
          receivedIv2, receivedIv3, rewardBubble1, rewardBubble2, rewardBubble3, rewardNum1,
          rewardNum2, rewardNum3, taskDesc, taskName, timeTv, topLayout);
    }
    // Converts the last assigned id into its resource name so the NullPointerException message
    // says which view is missing instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
