/*
 * Binds fragment_modify_tab_video, whose LinearLayout root holds a RecyclerView and a
 * ModifyVideoDurationTipsView. bind resolves rv and then tips, and builds the holder only when
 * both exist; otherwise it throws naming the missing ID.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.profile.ModifyVideoDurationTipsView;

public final class FragmentModifyTabVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ModifyVideoDurationTipsView tips;

  private FragmentModifyTabVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ModifyVideoDurationTipsView tips) {
    this.rootView = rootView;
    this.rv = rv;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself, which bind needs;
    // addView performs the attachment afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_modify_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyTabVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tips is searched only after rv has been found, so a layout missing both reports rv.
      id = R.id.tips;
      ModifyVideoDurationTipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Both children found; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentModifyTabVideoBinding((LinearLayout) rootView, rv, tips);
    }
    // id still holds whichever lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
