/*
 * Binds the online layout: a SwipeRefreshLayout root containing an AppCompatTextView placeholder
 * and a RecyclerView. Callers use inflate, which hands the new tree to bind. bind searches for the
 * two children in order and treats the root itself as the refresh field. A missing child stops the
 * search and leads to a NullPointerException carrying that child's resource name.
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

public final class FragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentOnlineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView placeHolder, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the returned root equal to this
    // layout's root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order matters for the error: placeHolder is checked first, so if both children are
      // missing the message names placeHolder, not recyclerView.
      id = R.id.placeHolder;
      AppCompatTextView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh is the root itself, so refresh and getRoot() are one object; the cast throws
      // ClassCastException if the root is another type.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentOnlineBinding((SwipeRefreshLayout) rootView, placeHolder, recyclerView,
          refresh);
    }
    // Only the break paths reach this point, so id always names a child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
