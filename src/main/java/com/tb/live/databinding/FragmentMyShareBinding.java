/*
 * Binds fragment_my_share, whose root is a SwipeRefreshLayout containing an AppCompatTextView and
 * a RecyclerView found by ID. The root is also exposed as the swipeRefresh field. bind throws with
 * the resource name of the first missing child, and otherwise returns the holder.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentMyShareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind does not search for it but casts the root, so getRoot() and
   * swipeRefresh always refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyShareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView empty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only empty and recyclerView can fail their lookups; swipeRefresh cannot be missing once
      // rootView exists.
      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as swipeRefresh, so no ID lookup is needed; a root of another type
      // throws ClassCastException here, before the constructor call's cast is reached.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMyShareBinding((SwipeRefreshLayout) rootView, empty, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
