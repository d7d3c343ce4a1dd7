/*
 * Binds the view_holder_long_call_task layout: the root ConstraintLayout plus one icon and five
 * text views become typed fields. Both inflate overloads inflate the layout and pass the root to
 * bind, and bind can also be called on a view that is already inflated. bind looks up the children
 * in a fixed order and throws on the first one it can't find, so an instance only exists when all
 * six were found.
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

public final class ViewHolderLongCallTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView taskDone;

  @NonNull
  public final AppCompatTextView taskReceive;

  @NonNull
  public final AppCompatTextView taskReward;

  @NonNull
  public final AppCompatTextView tvCallDest;

  @NonNull
  public final AppCompatTextView tvCallTitle;

  private ViewHolderLongCallTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatTextView taskDone,
      @NonNull AppCompatTextView taskReceive, @NonNull AppCompatTextView taskReward,
      @NonNull AppCompatTextView tvCallDest, @NonNull AppCompatTextView tvCallTitle) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.taskDone = taskDone;
    this.taskReceive = taskReceive;
    this.taskReward = taskReward;
    this.tvCallDest = tvCallDest;
    this.tvCallTitle = tvCallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLongCallTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLongCallTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than the parent;
    // a non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_holder_long_call_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLongCallTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id holding the view that was
      // missing. For example, if taskReceive is absent, callIcon and taskDone pass and the error
      // names taskReceive.
      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.taskDone;
      AppCompatTextView taskDone = ViewBindings.findChildViewById(rootView, id);
      if (taskDone == null) {
        break missingId;
      }

      id = R.id.taskReceive;
      AppCompatTextView taskReceive = ViewBindings.findChildViewById(rootView, id);
      if (taskReceive == null) {
        break missingId;
      }

      id = R.id.taskReward;
      AppCompatTextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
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

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even when every child exists.
      return new ViewHolderLongCallTaskBinding((ConstraintLayout) rootView, callIcon, taskDone,
          taskReceive, taskReward, tvCallDest, tvCallTitle);
    }
    // Reached only through a break; getResourceName gives a name of the form package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
