/*
 * Binds the daily task tab layout. inflate builds R.layout.fragment_task_tab_daily and passes its
 * root to bind, which finds four views by id below a ConstraintLayout root and keeps them in final
 * public fields. The constructor is private and the fields are set once, so inflating again yields
 * a new binding rather than updated fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentTaskTabDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView claimAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeValue;

  private FragmentTaskTabDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView claimAll, @NonNull RecyclerView rv,
      @NonNull LinearLayout timeLayout, @NonNull AppCompatTextView timeValue) {
    this.rootView = rootView;
    this.claimAll = claimAll;
    this.rv = rv;
    this.timeLayout = timeLayout;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTabDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTabDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_tab_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTabDailyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Lookups go claim_all, rv, time_layout, time_value, and the first missing one ends the
    // search. If both rv and time_value are absent, the message names rv only.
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

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_value;
      AppCompatTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields.
      return new FragmentTaskTabDailyBinding((ConstraintLayout) rootView, claimAll, rv, timeLayout,
          timeValue);
    }
    // id still holds the failed lookup's value, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
