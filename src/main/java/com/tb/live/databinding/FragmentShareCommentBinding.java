/*
 * Gives typed access to the fragment_share_comment layout: a FrameLayout root holding
 * commentListView and commentPlaceHolder. The inflate overloads inflate the layout and pass its
 * root to bind. bind requires both children and builds the binding only when both lookups succeed;
 * otherwise it throws, naming the first missing id.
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

public final class FragmentShareCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final AppCompatTextView commentPlaceHolder;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private FragmentShareCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commentListView, @NonNull AppCompatTextView commentPlaceHolder) {
    this.rootView = rootView;
    this.commentListView = commentListView;
    this.commentPlaceHolder = commentPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_share_comment, parent, false);
    // parent must be non-null when this is true. The root is added before bind, so a failing bind
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from either check skips the return and lands on the error code, with id holding the
    // view that was not found.
    missingId: {
      id = R.id.commentListView;
      RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.commentPlaceHolder;
      AppCompatTextView commentPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentPlaceHolder == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another type; it runs
      // only after both lookups pass.
      return new FragmentShareCommentBinding((FrameLayout) rootView, commentListView,
          commentPlaceHolder);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
