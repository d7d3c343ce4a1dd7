/*
 * Binds the view_profile_block_entrance layout, whose top element is itself a RecyclerView. There
 * are no child lookups, so bind only checks for null and casts, and the rv field and the root
 * refer to the same object.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ViewProfileBlockEntranceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ViewProfileBlockEntranceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBlockEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBlockEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_block_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBlockEntranceBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv is the root itself rather than a descendant, so changing the adapter or layout manager
    // through rv also changes what getRoot returns.
    RecyclerView rv = (RecyclerView) rootView;

    // A root that is not a RecyclerView throws ClassCastException at these casts.
    return new ViewProfileBlockEntranceBinding((RecyclerView) rootView, rv);
  }
}
