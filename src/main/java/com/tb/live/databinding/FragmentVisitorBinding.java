/*
 * Binds the visitor layout, whose root SwipeRefreshLayout doubles as the refresh field, together
 * with a hint text and a RecyclerView found beneath it. inflate builds R.layout.fragment_visitor
 * and hands the root to bind. bind checks the two child ids and either returns a binding or throws
 * naming the first absent id.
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

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView viewsHint;

  @NonNull
  public final RecyclerView viewsRecyclerView;

  private FragmentVisitorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView viewsHint,
      @NonNull RecyclerView viewsRecyclerView) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.viewsHint = viewsHint;
    this.viewsRecyclerView = viewsRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps root as the layout's
    // own view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is cast without a lookup, so refresh and rootView are the same object. A root of
      // another type throws ClassCastException before any id is checked.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.viewsHint;
      // If viewsHint is missing, viewsRecyclerView is never searched and the message names
      // viewsHint.
      AppCompatTextView viewsHint = ViewBindings.findChildViewById(rootView, id);
      if (viewsHint == null) {
        break missingId;
      }

      id = R.id.viewsRecyclerView;
      RecyclerView viewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewsRecyclerView == null) {
        break missingId;
      }

      // The same view is passed twice, once as root and once as refresh.
      return new FragmentVisitorBinding((SwipeRefreshLayout) rootView, refresh, viewsHint,
          viewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
