/*
 * Gives typed access to the RecyclerView and the SwipeRefreshLayout of the fragment_bills layout.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds both views
 * below the root, list first and then refresh, and passes them with the root to the private
 * constructor. A caller holding the result can use every field without a null check.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the refresh layout and the bill list of fragment_bills. bind either fills every field or
 * throws.
 */
public final class FragmentBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billListView;

  @NonNull
  public final SwipeRefreshLayout billRefresh;

  private FragmentBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billListView, @NonNull SwipeRefreshLayout billRefresh) {
    this.rootView = rootView;
    this.billListView = billListView;
    this.billRefresh = billRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent. bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_bills, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      // billListView is checked first, so when both views are absent the exception names
      // billListView.
      id = R.id.billListView;
      RecyclerView billListView = ViewBindings.findChildViewById(rootView, id);
      if (billListView == null) {
        break missingId;
      }

      id = R.id.billRefresh;
      SwipeRefreshLayout billRefresh = ViewBindings.findChildViewById(rootView, id);
      if (billRefresh == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type raises ClassCastException
      // before the binding exists.
      return new FragmentBillsBinding((ConstraintLayout) rootView, billListView, billRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
