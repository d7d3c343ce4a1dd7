/*
 * Wraps the adapter_daily_task_node layout, whose root is a LinearLayout with no child views
 * bound, so the binding consists of the root alone. Inflation hands the root to bind, which checks
 * it for null and casts it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class AdapterDailyTaskNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterDailyTaskNodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyTaskNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyTaskNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_daily_task_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyTaskNodeBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView; a non-null view that is
    // not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterDailyTaskNodeBinding((LinearLayout) rootView);
  }
}
