/*
 * Binds the fragment_followed layout, whose root is a SwipeRefreshLayout holding a RecyclerView
 * and a placeholder text view. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds the two children by id, throws on the first one that is absent, and otherwise
 * builds an instance whose fields stay fixed.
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

public final class FragmentFollowedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView followedListView;

  @NonNull
  public final AppCompatTextView followedPlaceHolder;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFollowedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView followedListView, @NonNull AppCompatTextView followedPlaceHolder,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.followedListView = followedListView;
    this.followedPlaceHolder = followedPlaceHolder;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      id = R.id.followedListView;
      RecyclerView followedListView = ViewBindings.findChildViewById(rootView, id);
      if (followedListView == null) {
        break missingId;
      }

      id = R.id.followedPlaceHolder;
      AppCompatTextView followedPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (followedPlaceHolder == null) {
        break missingId;
      }

      // No null check guards this view, since it is the root itself; a root of any other type
      // makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentFollowedBinding((SwipeRefreshLayout) rootView, followedListView,
          followedPlaceHolder, swipeRefresh);
    }
    // id holds followedListView or followedPlaceHolder, whichever check failed; followedListView
    // is checked first, so it is the one reported if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
