/*
 * Holds the views of the image selector layout, whose root is a FrameLayout containing a
 * RecyclerView. inflate inflates the layout and hands it to bind, which throws a
 * NullPointerException if the RecyclerView id is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityImageSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView imageRV;

  /**
   * Refers to the same FrameLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout parent;

  private ActivityImageSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView imageRV, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.imageRV = imageRV;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageRV;
      RecyclerView imageRV = ViewBindings.findChildViewById(rootView, id);
      if (imageRV == null) {
        break missingId;
      }

      // The root itself serves as parent, so it needs no lookup and can never be reported missing.
      FrameLayout parent = (FrameLayout) rootView;

      return new ActivityImageSelectorBinding((FrameLayout) rootView, imageRV, parent);
    }
    // Only the imageRV lookup can break to here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
