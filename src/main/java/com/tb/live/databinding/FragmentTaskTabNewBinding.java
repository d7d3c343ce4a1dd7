/*
 * Binds the new-task tab layout with six child views: three text views, two nested
 * ConstraintLayouts and a RecyclerView. inflate builds R.layout.fragment_task_tab_new and forwards
 * its root to bind. bind resolves every id before building the binding, so a partly bound instance
 * never exists.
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

public final class FragmentTaskTabNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView claimAll;

  @NonNull
  public final ConstraintLayout incomeTaskLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatTextView tipTxt;

  private FragmentTaskTabNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView claimAll, @NonNull ConstraintLayout incomeTaskLayout,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout tipLayout,
      @NonNull AppCompatTextView tipTitle, @NonNull AppCompatTextView tipTxt) {
    this.rootView = rootView;
    this.claimAll = claimAll;
    this.incomeTaskLayout = incomeTaskLayout;
    this.rv = rv;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below means the returned view is the layout's own root, which
    // bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_task_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTabNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Six lookups run in fixed order. A null from any of them jumps past the constructor call with
    // id naming that view. For example, a layout without tip_title reports tip_title, and tip_txt
    // is never checked.
    missingId: {
      id = R.id.claim_all;
      AppCompatTextView claimAll = ViewBindings.findChildViewById(rootView, id);
      if (claimAll == null) {
        break missingId;
      }

      id = R.id.incomeTaskLayout;
      ConstraintLayout incomeTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeTaskLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      AppCompatTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      AppCompatTextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, separate from the two nested ones found by id.
      return new FragmentTaskTabNewBinding((ConstraintLayout) rootView, claimAll, incomeTaskLayout,
          rv, tipLayout, tipTitle, tipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned, so callers see missing views as a crash at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
