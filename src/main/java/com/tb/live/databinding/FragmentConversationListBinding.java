/*
 * Holds typed references to the views of the fragment_conversation_list layout, which has a
 * ConstraintLayout root holding a swipe-refresh container, a RecyclerView and two text views. Both
 * inflate overloads inflate that layout and hand the root to bind, and callers may also call bind
 * directly on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order. It then either builds the instance, whose fields never change afterwards, or throws
 * naming the first id it could not find, so a built binding never holds a null view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout conversationSwipeRefresh;

  @NonNull
  public final RecyclerView fgConversationList;

  @NonNull
  public final AppCompatTextView fgConversationListEmpty;

  @NonNull
  public final AppCompatTextView fgConversationListTitle;

  private FragmentConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout conversationSwipeRefresh,
      @NonNull RecyclerView fgConversationList,
      @NonNull AppCompatTextView fgConversationListEmpty,
      @NonNull AppCompatTextView fgConversationListTitle) {
    this.rootView = rootView;
    this.conversationSwipeRefresh = conversationSwipeRefresh;
    this.fgConversationList = fgConversationList;
    this.fgConversationListEmpty = fgConversationListEmpty;
    this.fgConversationListTitle = fgConversationListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout root itself, which
    // bind expects; parent only supplies layout params. When attachToParent is true the view is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing, only the first one reached is
      // reported.
      id = R.id.conversation_swipe_refresh;
      SwipeRefreshLayout conversationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conversationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fg_conversation_list;
      RecyclerView fgConversationList = ViewBindings.findChildViewById(rootView, id);
      if (fgConversationList == null) {
        break missingId;
      }

      id = R.id.fg_conversation_list_empty;
      AppCompatTextView fgConversationListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fgConversationListEmpty == null) {
        break missingId;
      }

      id = R.id.fg_conversation_list_title;
      AppCompatTextView fgConversationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fgConversationListTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new FragmentConversationListBinding((ConstraintLayout) rootView,
          conversationSwipeRefresh, fgConversationList, fgConversationListEmpty,
          fgConversationListTitle);
    }
    // For example, if conversation_swipe_refresh is found but fg_conversation_list is not, id
    // still holds R.id.fg_conversation_list. The message then names that resource as
    // package:id/fg_conversation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
