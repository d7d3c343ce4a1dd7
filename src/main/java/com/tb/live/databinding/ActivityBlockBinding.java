/*
 * Gives typed access to the back image, empty text, list and refresh layout of activity_block;
 * inflate builds the view tree and hands it to bind, which checks back, empty, recyclerView and
 * swipeRefresh in that order and only then runs the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the back image, the empty text, the refresh layout and the blocked-user list of
 * activity_block. bind either fills every field or throws.
 */
public final class ActivityBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so each instance comes from bind with all four views already found.
   */
  private ActivityBlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView empty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs; attaching
    // happens after, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than taking the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityBlockBinding((ConstraintLayout) rootView, back, empty, recyclerView,
          swipeRefresh);
    }
    // The lookups stop at the first gap: if empty and swipeRefresh are both missing, only empty is
    // named, as a full name of the form package:id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
