/*
 * Inflates one layout whose root is a ConstraintLayout and keeps typed references to four
 * descendant views, among them a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end
 * in bind, which looks each view up by id and passes them to the private constructor, so an
 * instance exists only once every view was found. bind can also wrap a view tree that other code
 * inflated.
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

public final class FragmentMatchHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyHint;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sw;

  private FragmentMatchHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyHint, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout sw) {
    this.rootView = rootView;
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
  public static FragmentMatchHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, and the result stays
    // unattached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // by addView below because an attaching inflate would return the parent, not the layout's own
    // root that bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchHistroyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      return new FragmentMatchHistroyBinding((ConstraintLayout) rootView, emptyHint, emptyLayout,
          rv, sw);
    }
    // id keeps the last id tried. If emptyHint and emptyLayout are found but rv is not, the
    // message ends with the resource name for id/rv, and sw is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
