/*
 * Binds the fragment_bill layout, whose root is itself a SwipeRefreshLayout containing a
 * RecyclerView and a no-data text view. inflate passes the new root to bind. bind looks up the two
 * children by id, and the refresh field is simply the root cast to its type. The getRoot() result
 * and billRefresh are therefore the same object.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * Declared as SwipeRefreshLayout because the layout's root element is one. Both casts in bind
   * depend on that.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView billListView;

  @NonNull
  public final AppCompatTextView billNoData;

  @NonNull
  public final SwipeRefreshLayout billRefresh;

  /**
   * Takes the root twice, once as rootView and once as billRefresh, when called from bind.
   */
  private FragmentBillBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView billListView, @NonNull AppCompatTextView billNoData,
      @NonNull SwipeRefreshLayout billRefresh) {
    this.rootView = rootView;
    this.billListView = billListView;
    this.billNoData = billNoData;
    this.billRefresh = billRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the SwipeRefreshLayout root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Only the two child views can fail here. id ends up naming billListView or billNoData,
    // whichever is missing first.
    missingId: {
      id = R.id.billListView;
      RecyclerView billListView = ViewBindings.findChildViewById(rootView, id);
      if (billListView == null) {
        break missingId;
      }

      id = R.id.billNoData;
      AppCompatTextView billNoData = ViewBindings.findChildViewById(rootView, id);
      if (billNoData == null) {
        break missingId;
      }

      // The refresh view is the root itself, so it is taken by casting rather than searched for
      // among children, and it can never be reported missing.
      SwipeRefreshLayout billRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentBillBinding((SwipeRefreshLayout) rootView, billListView, billNoData,
          billRefresh);
    }
    // Converts the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
