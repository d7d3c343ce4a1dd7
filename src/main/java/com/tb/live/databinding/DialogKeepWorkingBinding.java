/*
 * Wraps the dialog_keep_working layout. inflate creates the view tree and gives the root to bind,
 * which resolves clContent, ivClose, tvTitle, tvTitle2 and tvWarn in that order. The constructed
 * holder exposes them as final public fields next to the root. The first missing id ends binding
 * with a NullPointerException naming it, so callers never see a partly filled binding.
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

public final class DialogKeepWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvWarn;

  /**
   * Kept private so the only way to get a binding is through bind's full set of checks.
   */
  private DialogKeepWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the root, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_keep_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepWorkingBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call to the error path, and id still holds the failing
    // lookup. With tvTitle present but tvTitle2 missing, tvWarn is never searched and the message
    // names tvTitle2.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      // The assignment implicitly casts the found view, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than counting as missing.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose top element is not a ConstraintLayout
      // throws here.
      return new DialogKeepWorkingBinding((ConstraintLayout) rootView, clContent, ivClose, tvTitle,
          tvTitle2, tvWarn);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
