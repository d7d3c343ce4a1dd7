/*
 * Inflates the item_profile_video_adapter layout and binds its one ShapeableImageView child,
 * itemProfileVideo, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * either returns the binding or throws with the resource name of item_profile_video when that view
 * is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemProfileVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemProfileVideo;

  private ItemProfileVideoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemProfileVideo) {
    this.rootView = rootView;
    this.itemProfileVideo = itemProfileVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_video_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVideoAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.item_profile_video;
      // The view at this id must be a ShapeableImageView or subclass; another type throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      ShapeableImageView itemProfileVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileVideo == null) {
        break missingId;
      }

      return new ItemProfileVideoAdapterBinding((ConstraintLayout) rootView, itemProfileVideo);
    }
    // With a single lookup, id can only be R.id.item_profile_video here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
