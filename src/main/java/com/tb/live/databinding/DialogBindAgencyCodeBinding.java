/*
 * Exposes six views from the R.layout.dialog_bind_agency_code tree, whose root must be a
 * ConstraintLayout: an inner ConstraintLayout, an image view, an editable text field and three
 * text views. Either inflate overload builds the tree and passes it to bind, which resolves each
 * view by ID and throws with the view's resource name when one is absent. A returned instance
 * therefore holds six non-null views plus the root from getRoot.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogBindAgencyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bindAgencyContent;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView codeInputHint;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView title;

  private DialogBindAgencyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindAgencyContent, @NonNull AppCompatImageView close,
      @NonNull AppCompatEditText codeInput, @NonNull AppCompatTextView codeInputHint,
      @NonNull AppCompatTextView confirm, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bindAgencyContent = bindAgencyContent;
    this.close = close;
    this.codeInput = codeInput;
    this.codeInputHint = codeInputHint;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAgencyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; the caller must add it to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAgencyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // value returned, rather than the parent that inflating with attach true would hand back.
    View root = inflater.inflate(R.layout.dialog_bind_agency_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAgencyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; because id is assigned before each
    // search, a layout lacking only code_input_hint fails after bind_agency_content, close and
    // code_input are found, and the message names code_input_hint.
    missingId: {
      id = R.id.bind_agency_content;
      ConstraintLayout bindAgencyContent = ViewBindings.findChildViewById(rootView, id);
      if (bindAgencyContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_hint;
      AppCompatTextView codeInputHint = ViewBindings.findChildViewById(rootView, id);
      if (codeInputHint == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only built when all six children exist; the cast throws ClassCastException for any other
      // root type.
      return new DialogBindAgencyCodeBinding((ConstraintLayout) rootView, bindAgencyContent, close,
          codeInput, codeInputHint, confirm, title);
    }
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
