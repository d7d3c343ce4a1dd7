/*
 * Wraps the fragment_anchor layout: a LinearLayout root containing a RecyclerView, a placeholder
 * text, a SwipeRefreshLayout, and a tips row made of two text views in a nested LinearLayout. Both
 * inflate overloads end in bind. bind resolves all six children by id and fails on the first
 * missing one. Here the swipe-refresh view is a child found by id, not the root itself, so the
 * root and swipeRefresh are separate objects.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentAnchorBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot() as a LinearLayout. bind casts to that type, so the
   * layout's root element must remain a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView anchorListView;

  @NonNull
  public final AppCompatTextView anchorPlaceHolder;

  /**
   * A descendant of the root located by id. Unlike a root-level refresh view, it can be reported
   * missing by bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tipsLabel;

  /**
   * Typed as LinearLayout, so the lookup in bind only yields a usable reference if the element
   * with this id is a LinearLayout.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * Only bind creates instances, and only after all six views were found.
   */
  private FragmentAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView anchorListView, @NonNull AppCompatTextView anchorPlaceHolder,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tipsLabel, @NonNull LinearLayout tipsLayout) {
    this.rootView = rootView;
    this.anchorListView = anchorListView;
    this.anchorPlaceHolder = anchorPlaceHolder;
    this.swipeRefresh = swipeRefresh;
    this.tips = tips;
    this.tipsLabel = tipsLabel;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the fragment_anchor root, which is what bind needs to search
    // under.
    View root = inflater.inflate(R.layout.fragment_anchor, parent, false);
    // Requesting attachment with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before every lookup, so after a break it still names the failed one. With
    // anchorListView present but anchorPlaceHolder absent, the message reports anchorPlaceHolder.
    missingId: {
      id = R.id.anchorListView;
      RecyclerView anchorListView = ViewBindings.findChildViewById(rootView, id);
      if (anchorListView == null) {
        break missingId;
      }

      id = R.id.anchorPlaceHolder;
      AppCompatTextView anchorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (anchorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLabel;
      AppCompatTextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      return new FragmentAnchorBinding((LinearLayout) rootView, anchorListView, anchorPlaceHolder,
          swipeRefresh, tips, tipsLabel, tipsLayout);
    }
    // The leftover id becomes a readable resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
