/*
 * Binds a layout rooted in a LinearLayout with two AppCompatTextViews, tips and tipsLabel. inflate
 * creates the root detached, attaches it to parent only when attachToParent is true, and passes it
 * to bind. bind finds tips and then tipsLabel under the root, casts the root to LinearLayout, and
 * throws a NullPointerException naming whichever id is missing first.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class TipAnchorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tipsLabel;

  private TipAnchorFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tipsLabel) {
    this.rootView = rootView;
    this.tips = tips;
    this.tipsLabel = tipsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attachment, leaving the caller to place
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, because attaching is done separately and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tip_anchor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAnchorFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This step is reached only after tips was found. A missing tipsLabel therefore produces an
      // error naming tipsLabel, not tips.
      id = R.id.tipsLabel;
      AppCompatTextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new TipAnchorFragmentBinding((LinearLayout) rootView, tips, tipsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
