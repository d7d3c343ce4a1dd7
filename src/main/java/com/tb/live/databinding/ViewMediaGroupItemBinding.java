/*
 * Binds a media group item layout's list, level label and uploading label to typed fields. inflate
 * builds R.layout.view_media_group_item and passes the root to bind. bind looks up rv, tv_level
 * and tvUploading in order and throws on the first one missing, then casts the root to
 * ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewMediaGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final TextView tvUploading;

  private ViewMediaGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvLevel, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvLevel = tvLevel;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with attachToRoot false, and adds to parent only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_media_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaGroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each null lookup breaks here with id still set to the missing view's id, skipping the return
    // below.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      // Typed as a plain TextView rather than AppCompatTextView, so any TextView subclass in the
      // layout is accepted.
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewMediaGroupItemBinding((ConstraintLayout) rootView, rv, tvLevel, tvUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
