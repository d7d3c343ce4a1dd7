/*
 * Binds the view_holder_unknown_task layout, exposing its root ConstraintLayout, one icon and one
 * title text as fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks taskIcon and then taskTitle, and throws naming the first one not found.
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

public final class ViewHolderUnknownTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final AppCompatTextView taskTitle;

  private ViewHolderUnknownTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView taskIcon, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUnknownTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUnknownTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root; attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.view_holder_unknown_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUnknownTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup. If taskIcon is missing, taskTitle is never checked and
      // the error names taskIcon.
      id = R.id.taskIcon;
      AppCompatImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      AppCompatTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewHolderUnknownTaskBinding((ConstraintLayout) rootView, taskIcon, taskTitle);
    }
    // Only reachable by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
