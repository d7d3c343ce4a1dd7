/*
 * Binds the views of the share-mark layout. inflate builds R.layout.fragment_share_mark and hands
 * its root to bind, which looks up the list and placeholder views by id and stores them in final
 * fields. Callers either inflate here or call bind on a view they already inflated. Both paths end
 * in bind, so a layout lacking either id fails the same way.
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

public final class FragmentShareMarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView markListView;

  @NonNull
  public final AppCompatTextView markPlaceHolder;

  private FragmentShareMarkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView markListView, @NonNull AppCompatTextView markPlaceHolder) {
    this.rootView = rootView;
    this.markListView = markListView;
    this.markPlaceHolder = markPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that parent.
    // attachToParent alone decides the adding, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_share_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMarkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The lookups run in order, and the first null one leaves the block with id still set to it.
    missingId: {
      id = R.id.markListView;
      RecyclerView markListView = ViewBindings.findChildViewById(rootView, id);
      if (markListView == null) {
        break missingId;
      }

      id = R.id.markPlaceHolder;
      AppCompatTextView markPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (markPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentShareMarkBinding((FrameLayout) rootView, markListView, markPlaceHolder);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
