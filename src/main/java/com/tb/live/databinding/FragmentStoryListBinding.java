/*
 * Binds the story-list layout, whose root is itself the SwipeRefreshLayout. The binding therefore
 * holds that one view twice, as rootView and storyListRefresh, plus the RecyclerView found under
 * it. inflate builds R.layout.fragment_story_list and passes the root to bind, the shared path for
 * both entry points.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentStoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout storyListRefresh;

  @NonNull
  public final RecyclerView storyListView;

  private FragmentStoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout storyListRefresh, @NonNull RecyclerView storyListView) {
    this.rootView = rootView;
    this.storyListRefresh = storyListRefresh;
    this.storyListView = storyListView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind working on the
    // inflated root. If the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is used directly, with no lookup. A root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      SwipeRefreshLayout storyListRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.storyListView;
      RecyclerView storyListView = ViewBindings.findChildViewById(rootView, id);
      if (storyListView == null) {
        break missingId;
      }

      return new FragmentStoryListBinding((SwipeRefreshLayout) rootView, storyListRefresh,
          storyListView);
    }
    // Reached only when storyListView is absent, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
