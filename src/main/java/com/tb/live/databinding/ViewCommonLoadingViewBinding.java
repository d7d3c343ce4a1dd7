/*
 * Binds a layout rooted in a ConstraintLayout that holds one AppCompatImageView with id
 * loading_image. inflate creates the root detached, adds it to parent only when attachToParent is
 * true, and then binds it. bind finds loading_image under the root, casts the root to
 * ConstraintLayout, and throws a NullPointerException naming loading_image if it is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewCommonLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingImage;

  private ViewCommonLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loadingImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand creates a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here, so the returned view is the layout's own root and can be added
    // to parent below.
    View root = inflater.inflate(R.layout.view_common_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the id being searched, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.loading_image;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException if bind is given a
      // different view class.
      return new ViewCommonLoadingViewBinding((ConstraintLayout) rootView, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
