/*
 * Binds the view_profile_bottom_app_info layout, a ConstraintLayout root that must contain a text
 * view with id version_info. Both inflate paths end in bind, which resolves that child or throws
 * with its resource name, so versionInfo is never null on a constructed binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewProfileBottomAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView versionInfo;

  private ViewProfileBottomAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView versionInfo) {
    this.rootView = rootView;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBottomAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBottomAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent only when attachToParent is true, and that case needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_profile_bottom_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBottomAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // version_info is the only required child, so a break here always reports that id.
    missingId: {
      id = R.id.version_info;
      AppCompatTextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewProfileBottomAppInfoBinding((ConstraintLayout) rootView, versionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
