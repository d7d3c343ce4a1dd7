/*
 * Inflates the dialog_unbind layout, or wraps a root that is already inflated, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout. It binds two required CenterTextView children
 * into public final fields. inflate always ends in bind, and bind alone calls the private
 * constructor, so both fields are non-null in any instance. An absent child raises a
 * NullPointerException naming its resource.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.CenterTextView;

public final class DialogUnbindBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CenterTextView cancel;

  @NonNull
  public final CenterTextView unbind;

  private DialogUnbindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterTextView cancel, @NonNull CenterTextView unbind) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // cancel is checked before unbind, so when both are missing the message names cancel.
      id = R.id.cancel;
      CenterTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.unbind;
      CenterTextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, after both children are
      // found.
      return new DialogUnbindBinding((LinearLayoutCompat) rootView, cancel, unbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
