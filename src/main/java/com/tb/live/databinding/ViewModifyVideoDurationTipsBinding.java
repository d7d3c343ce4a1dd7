/*
 * Wraps the video-duration tips layout, whose only required child is an included layout exposed
 * through its own CheckTipsBinding. inflate builds R.layout.view_modify_video_duration_tips and
 * hands the root to bind. bind finds the tips view, delegates it to CheckTipsBinding.bind, and
 * requires the root to be a LinearLayoutCompat.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewModifyVideoDurationTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckTipsBinding tips;

  private ViewModifyVideoDurationTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckTipsBinding tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyVideoDurationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyVideoDurationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_modify_video_duration_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyVideoDurationTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.tips;
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }
      // The included layout's own children are resolved by the nested bind, and any exception it
      // throws propagates unchanged.
      CheckTipsBinding binding_tips = CheckTipsBinding.bind(tips);

      // The root cast runs after the nested bind, so a missing tips view is reported before a
      // wrong root type.
      return new ViewModifyVideoDurationTipsBinding((LinearLayoutCompat) rootView, binding_tips);
    }
    // Reached only when the tips lookup returned null, so id still holds R.id.tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
