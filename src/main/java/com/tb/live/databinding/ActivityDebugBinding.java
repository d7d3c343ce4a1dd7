/*
 * Binds the debug screen's layout, which has a LinearLayoutCompat root, to typed references for
 * eight of its child views. Callers can inflate the layout through either inflate method or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each id in a fixed
 * order and builds the instance only when all eight views are found. The fields are final and set
 * once in the private constructor, so a binding always refers to the view tree it was created
 * from.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btUploadLog;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SwitchCompat swLog;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvImStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityDebugBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btUploadLog,
      @NonNull AppCompatImageView ivBack, @NonNull SwitchCompat swLog,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBuildType, @NonNull TextView tvImStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btUploadLog = btUploadLog;
    this.ivBack = ivBack;
    this.swLog = swLog;
    this.toolbar = toolbar;
    this.tvBuildType = tvBuildType;
    this.tvImStatus = tvImStatus;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must add
    // the returned tree to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned View is
    // the layout root that bind expects and not the parent. The parent only supplies layout
    // params, and attaching happens separately through addView, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the String local below, which Java allows because labels and
    // variables use separate namespaces. Each step stores the id before its lookup, so a break
    // leaves id holding the first view that could not be found.
    missingId: {
      id = R.id.bt_upload_log;
      Button btUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (btUploadLog == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw_log;
      SwitchCompat swLog = ViewBindings.findChildViewById(rootView, id);
      if (swLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      TextView tvBuildType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildType == null) {
        break missingId;
      }

      id = R.id.tv_im_status;
      TextView tvImStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout root is a
      // LinearLayoutCompat and throws ClassCastException for any other root.
      return new ActivityDebugBinding((LinearLayoutCompat) rootView, btUploadLog, ivBack, swLog,
          toolbar, tvBuildType, tvImStatus, tvTitle, tvVersion);
    }
    // For example, if every view through tv_build_type is found but tv_im_status is not, id is
    // R.id.tv_im_status here. The message then ends with its resource name in the form
    // package:id/tv_im_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
