/*
 * Binds the two child views of the adapter_home_filter layout under a ConstraintLayout root, and
 * fails with NullPointerException when either id is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterHomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatCheckedTextView tvWord;

  private AdapterHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatCheckedTextView tvWord) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams; the
    // three-argument form passes a container so those attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only borrows its LayoutParams; adding the root to
    // parent is left to attachToParent, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivLock is checked first, so if both views are absent the message names ivLock.
    missingId: {
      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvWord;
      AppCompatCheckedTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new AdapterHomeFilterBinding((ConstraintLayout) rootView, ivLock, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
