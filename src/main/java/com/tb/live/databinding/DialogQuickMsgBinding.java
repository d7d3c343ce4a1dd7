/*
 * Binds the views of the dialog_quick_msg layout to typed fields. The fields are two text views
 * plus a text input layout and its edit text. inflate builds the tree and passes it to bind. bind
 * checks the four children in a fixed order and either constructs the binding or throws with the
 * first missing id. The private constructor means bind is the only source of instances, so every
 * field is non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tb.live.R;

/**
 * ViewBinding implementation for {@code dialog_quick_msg} layout.
 */
public final class DialogQuickMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final TextInputEditText tie;

  @NonNull
  public final TextInputLayout til;

  private DialogQuickMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView ok,
      @NonNull TextInputEditText tie, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tie = tie;
    this.til = til;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root. The explicit addView
    // then attaches it, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quick_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. For example,
    // with cancel and ok present but tie absent, id is R.id.tie and til is never looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tie;
      TextInputEditText tie = ViewBindings.findChildViewById(rootView, id);
      if (tie == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The unchecked cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogQuickMsgBinding((ConstraintLayout) rootView, cancel, ok, tie, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
