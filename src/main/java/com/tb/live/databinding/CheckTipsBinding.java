/*
 * Gives typed access to the three views of the check_tips layout: the text views waringGo and
 * waringText and the image view warning. inflate builds the tree, optionally adds it to a parent,
 * and passes the root to bind. bind resolves each id under the root and returns an instance only
 * when all three are present.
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

public final class CheckTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView waringGo;

  @NonNull
  public final AppCompatTextView waringText;

  @NonNull
  public final AppCompatImageView warning;

  /**
   * bind checks every argument non-null before this runs, which is why the fields can carry
   * NonNull.
   */
  private CheckTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView waringGo, @NonNull AppCompatTextView waringText,
      @NonNull AppCompatImageView warning) {
    this.rootView = rootView;
    this.waringGo = waringGo;
    this.waringText = waringText;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_tips, parent, false);
    // Attaching happens after inflation rather than through the inflater, so the returned root is
    // the layout's own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. With waringGo present and waringText absent, the block exits
      // with id equal to R.id.waringText, and warning is never searched.
      id = R.id.waringGo;
      AppCompatTextView waringGo = ViewBindings.findChildViewById(rootView, id);
      if (waringGo == null) {
        break missingId;
      }

      id = R.id.waringText;
      AppCompatTextView waringText = ViewBindings.findChildViewById(rootView, id);
      if (waringText == null) {
        break missingId;
      }

      id = R.id.warning;
      AppCompatImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new CheckTipsBinding((ConstraintLayout) rootView, waringGo, waringText, warning);
    }
    // Turns the stored integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
