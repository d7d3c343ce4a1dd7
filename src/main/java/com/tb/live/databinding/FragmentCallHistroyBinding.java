/*
 * Typed access to the fragment_call_histroy layout: a ConstraintLayout root with an action button,
 * an empty-state layout and hint, a RecyclerView, and a SwipeRefreshLayout. inflate creates the
 * tree and calls bind. bind resolves the five children by id, throwing on the first absent one,
 * then builds an immutable holder. The refresh view here is a child of the root, so it goes
 * through the same missing-view check as the rest.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentCallHistroyBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatTextView emptyHint;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * A child found by id, distinct from the root, so its absence is reported like any other view.
   */
  @NonNull
  public final SwipeRefreshLayout sw;

  /**
   * Called only from bind, after all five lookups have returned views.
   */
  private FragmentCallHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatTextView emptyHint,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout sw) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emptyHint = emptyHint;
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.sw = sw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root. Attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.fragment_call_histroy, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistroyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its id, so the throw below always names the view that broke the
    // chain. If rv is missing while sw exists, the exception mentions rv.
    missingId: {
      id = R.id.actionBtn;
      AppCompatTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.emptyHint;
      AppCompatTextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sw;
      SwipeRefreshLayout sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      return new FragmentCallHistroyBinding((ConstraintLayout) rootView, actionBtn, emptyHint,
          emptyLayout, rv, sw);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
