/*
 * Binds the weekly task tab layout. inflate builds R.layout.fragment_task_tab_weekly and passes
 * the root to bind, which finds claim_all and rv below a ConstraintLayout root. Both entry points
 * end in bind, so errors for missing views look the same either way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentTaskTabWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView claimAll;

  @NonNull
  public final RecyclerView rv;

  private FragmentTaskTabWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView claimAll, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.claimAll = claimAll;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTabWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTabWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_task_tab_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTabWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // claim_all is searched first, so a layout missing both views reports claim_all.
    missingId: {
      id = R.id.claim_all;
      AppCompatTextView claimAll = ViewBindings.findChildViewById(rootView, id);
      if (claimAll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new FragmentTaskTabWeeklyBinding((ConstraintLayout) rootView, claimAll, rv);
    }
    // Looks up the resource name of the failing id, used only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
