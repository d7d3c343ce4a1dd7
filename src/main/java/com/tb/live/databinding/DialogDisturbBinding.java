/*
 * Wraps the dialog_disturb layout in a binding holding its ConstraintLayout root, a plain View and
 * an AppCompatImageView. Both inflate overloads route through bind, which resolves the two
 * children by id in field order and throws on the first one not found.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogDisturbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogDisturbBg;

  @NonNull
  public final AppCompatImageView dialogDisturbToggle;

  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent; attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogDisturbBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogDisturbBg,
      @NonNull AppCompatImageView dialogDisturbToggle) {
    this.rootView = rootView;
    this.dialogDisturbBg = dialogDisturbBg;
    this.dialogDisturbToggle = dialogDisturbToggle;
  }

  @NonNull
  public static DialogDisturbBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.dialog_disturb_bg;
      // Typed as View, so any widget class carrying this id is accepted.
      View dialogDisturbBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisturbBg == null) {
        break missingId;
      }

      id = R.id.dialog_disturb_toggle;
      // The result is cast to AppCompatImageView on assignment, so a view of another class with
      // this id throws ClassCastException.
      AppCompatImageView dialogDisturbToggle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisturbToggle == null) {
        break missingId;
      }

      return new DialogDisturbBinding((ConstraintLayout) rootView, dialogDisturbBg,
          dialogDisturbToggle);
    }
    // Reached only by a break, with id holding the lookup that returned null; with both children
    // absent the message names dialog_disturb_bg, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
