/*
 * Binds the follower-list layout: a ConstraintLayout root whose action button, empty hint, empty
 * container, RecyclerView and SwipeRefreshLayout are exposed as final public fields. The path is
 * always inflate, then bind, then the private constructor. bind must find all five children by id
 * before any binding exists. If any child is absent, nothing is returned and a
 * NullPointerException reports which id was missing.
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

public final class FragmentNewFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatTextView emptyHint;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNewFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatTextView emptyHint,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView listRV,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emptyHint = emptyHint;
    this.emptyLayout = emptyLayout;
    this.listRV = listRV;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned root is the inflated
    // layout itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFollowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first miss. If only swipeRefresh is absent,
    // the first four succeed and id ends as R.id.swipeRefresh. That id is then turned into a name
    // below.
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

      id = R.id.listRV;
      RecyclerView listRV = ViewBindings.findChildViewById(rootView, id);
      if (listRV == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root has no lookup of its own and is cast directly; any root type other than
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNewFollowerBinding((ConstraintLayout) rootView, actionBtn, emptyHint,
          emptyLayout, listRV, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name, so it identifies the view by name
    // rather than by raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
