/*
 * Binds the fragment_like layout, a FrameLayout root holding a RecyclerView and a placeholder text
 * view. Both inflate overloads inflate the layout and end in bind. bind finds the two children by
 * id and either returns an instance with fixed, non-null fields or throws naming the first id it
 * could not find.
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

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView likeListView;

  @NonNull
  public final AppCompatTextView likePlaceHolder;

  private FragmentLikeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView likeListView,
      @NonNull AppCompatTextView likePlaceHolder) {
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
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the layout root that bind needs; adding to parent
    // is done afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      // likeListView is checked before likePlaceHolder, so if both are missing the error names
      // likeListView.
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

      // If the root is not a FrameLayout, this cast throws ClassCastException after both lookups
      // have succeeded.
      return new FragmentLikeBinding((FrameLayout) rootView, likeListView, likePlaceHolder);
    }
    // id still holds the last id tried, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
