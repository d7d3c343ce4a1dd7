/*
 * Binds the prime-users layout: a SwipeRefreshLayout root containing an AppCompatTextView and a
 * RecyclerView. inflate creates the tree and passes it to bind, which resolves the two children by
 * id and reuses the root as swipeRefresh. The fields are final, so the binding reflects the tree
 * it was given. A missing child ends bind with a NullPointerException naming that child's resource
 * id.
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

public final class FragmentPrimeUsersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView emptyLayout;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPrimeUsersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView emptyLayout, @NonNull RecyclerView listRV,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listRV = listRV;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, and the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prime_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if listRV alone is absent, emptyLayout
    // succeeds, id is set to R.id.listRV, and the break sends that id to the error path.
    missingId: {
      id = R.id.emptyLayout;
      AppCompatTextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listRV;
      RecyclerView listRV = ViewBindings.findChildViewById(rootView, id);
      if (listRV == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as swipeRefresh, so it and getRoot() are the
      // same object, and a root of another type throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPrimeUsersBinding((SwipeRefreshLayout) rootView, emptyLayout, listRV,
          swipeRefresh);
    }
    // getResourceName turns the stored integer id into a readable name, so the exception
    // identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
