/*
 * Binds the view_holder_message_rate_task layout, exposing its root ConstraintLayout, one icon and
 * four text views as typed fields. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass the root to bind. bind finds each child by ID in a
 * fixed order and throws on the first one missing, so a returned binding always holds all five
 * views.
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

public final class ViewHolderMessageRateTaskBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked.
   */
  private ViewHolderMessageRateTaskBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderMessageRateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageRateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.view_holder_message_rate_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageRateTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when one returns null, the break leaves id naming
      // that view. For example, a missing taskLevel gets past taskDescr and taskIcon and is then
      // reported.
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ViewHolderMessageRateTaskBinding((ConstraintLayout) rootView, taskDescr, taskIcon,
          taskLevel, taskStatus, taskTitle);
    }
    // Only reachable through a break; the readable resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
