/*
 * Binds the views of the fragment_filter_users layout, whose root is a SwipeRefreshLayout, to
 * typed fields. Inflation always ends in bind. bind finds the empty-state text, the HomeLockView
 * and the RecyclerView by ID, and throws with the missing ID's name if any is absent. The
 * swipe-refresh field is never looked up: it is the root itself, so rootView and swipeRefresh
 * always refer to the same object.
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
import com.tb.live.ui.view.HomeLockView;

public final class FragmentFilterUsersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView emptyLayout;

  @NonNull
  public final HomeLockView homeLock;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFilterUsersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView emptyLayout, @NonNull HomeLockView homeLock,
      @NonNull RecyclerView listRV, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.homeLock = homeLock;
    this.listRV = listRV;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params unless attachToParent is true. In
    // that case parent must be non-null, because it receives the view by addView.
    View root = inflater.inflate(R.layout.fragment_filter_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterUsersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the first absent view in the
    // order emptyLayout, homeLock, listRV.
    missingId: {
      id = R.id.emptyLayout;
      AppCompatTextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.homeLock;
      HomeLockView homeLock = ViewBindings.findChildViewById(rootView, id);
      if (homeLock == null) {
        break missingId;
      }

      id = R.id.listRV;
      RecyclerView listRV = ViewBindings.findChildViewById(rootView, id);
      if (listRV == null) {
        break missingId;
      }

      // No lookup here: the root is reused. A root that is not a SwipeRefreshLayout fails with
      // ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentFilterUsersBinding((SwipeRefreshLayout) rootView, emptyLayout, homeLock,
          listRV, swipeRefresh);
    }
    // Example: a layout lacking listRV passes the first two checks, breaks with id equal to
    // R.id.listRV, and the message ends with id/listRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
