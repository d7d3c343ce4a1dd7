/*
 * Binds the view_profile_edit_bt layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the root, optionally attaches it, and bind null-checks and casts it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ViewProfileEditBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewProfileEditBtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileEditBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileEditBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_edit_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileEditBtBinding bind(@NonNull View rootView) {
    // Explicit null check, since with no children to look up nothing else would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewProfileEditBtBinding((LinearLayout) rootView);
  }
}
