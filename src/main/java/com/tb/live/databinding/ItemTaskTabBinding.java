/*
 * Binds an item whose ConstraintLayout root holds one required text child, and exposes both as
 * fields. inflate builds the view tree and hands it to bind, which looks up the child by id and
 * fails at once, naming the child's resource, if it is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemTaskTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout taskTabLayout;

  @NonNull
  public final AppCompatTextView text;

  private ItemTaskTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout taskTabLayout, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.taskTabLayout = taskTabLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching happens on the next line, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout field is the root itself, so no lookup is needed. The cast runs before the text
      // lookup, so a root of another class throws ClassCastException before any missing-view
      // check.
      ConstraintLayout taskTabLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTaskTabBinding((ConstraintLayout) rootView, taskTabLayout, text);
    }
    // Reached only through the break, with id still holding R.id.text, so the message names the
    // missing view instead of just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
