/*
 * Binds the fragment_record layout, a ConstraintLayout root with a placeholder text view, a
 * RecyclerView and a SwipeRefreshLayout. The inflate methods pass the root to bind, which resolves
 * the three children in order and fails with a NullPointerException naming the first missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordPlaceHolder;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sw;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordPlaceHolder, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout sw) {
    this.rootView = rootView;
    this.recordPlaceHolder = recordPlaceHolder;
    this.rv = rv;
    this.sw = sw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // If rv is missing, record_place_holder has already been found and id holds R.id.rv when the
    // break jumps to the error path.
    missingId: {
      id = R.id.record_place_holder;
      AppCompatTextView recordPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (recordPlaceHolder == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentRecordBinding((ConstraintLayout) rootView, recordPlaceHolder, rv, sw);
    }
    // The message holds the missing view's resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
