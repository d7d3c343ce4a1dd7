/*
 * Gives typed access to the fragment_share_like layout: a FrameLayout root holding likeListView
 * and likePlaceHolder. Either inflate overload inflates the layout and delegates to bind. bind
 * requires both children, looks them up in order, and stores them through the private constructor.
 * If either child is missing, it throws instead of returning a partial binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentShareLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView likeListView;

  @NonNull
  public final AppCompatTextView likePlaceHolder;

  /**
   * Private; bind calls it only when both lookups returned non-null.
   */
  private FragmentShareLikeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView likeListView, @NonNull AppCompatTextView likePlaceHolder) {
    this.rootView = rootView;
    this.likeListView = likeListView;
    this.likePlaceHolder = likePlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is this layout's root rather than parent, and parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_share_like, parent, false);
    // parent must be non-null when this is true. It is attached before bind, so the root stays in
    // parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds whichever lookup failed first. For example, if only likePlaceHolder is
    // absent, id is R.id.likePlaceHolder.
    missingId: {
      id = R.id.likeListView;
      RecyclerView likeListView = ViewBindings.findChildViewById(rootView, id);
      if (likeListView == null) {
        break missingId;
      }

      id = R.id.likePlaceHolder;
      AppCompatTextView likePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (likePlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // both views are found.
      return new FragmentShareLikeBinding((FrameLayout) rootView, likeListView, likePlaceHolder);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
