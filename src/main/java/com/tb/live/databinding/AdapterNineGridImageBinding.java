/*
 * Gives typed access to the single ShapeableImageView in adapter_nine_grid_image, which bind finds
 * under the ConstraintLayout root that inflate creates.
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

public final class AdapterNineGridImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView nineImage;

  private AdapterNineGridImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView nineImage) {
    this.rootView = rootView;
    this.nineImage = nineImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNineGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNineGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here, so inflate returns the
    // new root rather than parent; addView then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_nine_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNineGridImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, breaking out always leaves id at R.id.nineImage, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.nineImage;
      ShapeableImageView nineImage = ViewBindings.findChildViewById(rootView, id);
      if (nineImage == null) {
        break missingId;
      }

      return new AdapterNineGridImageBinding((ConstraintLayout) rootView, nineImage);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
