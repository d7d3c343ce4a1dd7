/*
 * Binds the view_profile_img_list_entrance layout, a LinearLayout root that must contain an image
 * view with id backyard_entrance. Both inflate overloads pass the inflated root to bind, which
 * finds that single child or throws a NullPointerException naming its resource, so
 * backyardEntrance is never null on a returned binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewProfileImgListEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backyardEntrance;

  private ViewProfileImgListEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backyardEntrance) {
    this.rootView = rootView;
    this.backyardEntrance = backyardEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileImgListEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileImgListEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; it is used again only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.view_profile_img_list_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileImgListEntranceBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a break always means backyard_entrance was not found.
    missingId: {
      id = R.id.backyard_entrance;
      AppCompatImageView backyardEntrance = ViewBindings.findChildViewById(rootView, id);
      if (backyardEntrance == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ViewProfileImgListEntranceBinding((LinearLayout) rootView, backyardEntrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
