/*
 * Connects the include_layout_live_progressl layout to typed references for clGroup, tvTime and
 * viewBg. These are the same ids and types the level include binding uses, read here from a
 * different layout resource. inflate delegates to bind, which looks the children up under the
 * ConstraintLayout root and throws if one is missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class IncludeLayoutLiveProgresslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final ProgressBar viewBg;

  private IncludeLayoutLiveProgresslBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull AppCompatTextView tvTime,
      @NonNull ProgressBar viewBg) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutLiveProgresslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutLiveProgresslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.include_layout_live_progressl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutLiveProgresslBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches beneath rootView, so each id must belong to a descendant of the
    // inflated root; a view with a matching id elsewhere in the window is not found.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ProgressBar viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, and every reference is non-null by this point.
      return new IncludeLayoutLiveProgresslBinding((ConstraintLayout) rootView, clGroup, tvTime,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
