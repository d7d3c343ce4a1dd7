/*
 * Holds typed references to the views of the group profile layout, whose root is a
 * LinearLayoutCompat. Callers either use one of the inflate overloads, which both end in bind, or
 * pass a tree they already inflated straight to bind. bind looks up each required child by id in a
 * fixed order and builds the holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The holder keeps no other state, and its
 * fields are set once in the private constructor.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityGroupProfileBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llMute;

  @NonNull
  public final LinearLayoutCompat llNotification;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final View swView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminEmpty;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final LinearLayoutCompat llAdmins;

  private ActivityGroupProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llMute,
      @NonNull LinearLayoutCompat llNotification, @NonNull RecyclerView rvAdmin,
      @NonNull SwitchCompat swNotification, @NonNull View swView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAdmin,
      @NonNull TextView tvAdminEmpty, @NonNull TextView tvOperation,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvGroupId,
      @NonNull TextView tvGroupDesc,
      @NonNull LinearLayoutCompat llAdmins) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMute = llMute;
    this.llNotification = llNotification;
    this.rvAdmin = rvAdmin;
    this.swNotification = swNotification;
    this.swView = swView;
    this.toolbar = toolbar;
    this.tvAdmin = tvAdmin;
    this.tvAdminEmpty = tvAdminEmpty;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
    this.tvGroupId = tvGroupId;
    this.tvGroupDesc = tvGroupDesc;
    this.llAdmins = llAdmins;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, while parent still supplies suitable layout params; the view is added by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so when a break fires it still names the view that
    // failed; lookups run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView and returns null when no view has this id; a
      // view of another class under this id fails with ClassCastException at this assignment
      // instead of reaching the null check.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayoutCompat llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayoutCompat llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rv_admin;
      RecyclerView rvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmin == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.sw_view;
      View swView = ViewBindings.findChildViewById(rootView, id);
      if (swView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_admin_empty;
      TextView tvAdminEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminEmpty == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      // llAdmins is checked last, so it is reported only when every earlier view exists.
      id = R.id.ll_admins;
      LinearLayoutCompat llAdmins = ViewBindings.findChildViewById(rootView, id);
      if (llAdmins == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityGroupProfileBinding((LinearLayoutCompat) rootView, ivBack, llMute,
          llNotification, rvAdmin, swNotification, swView, toolbar, tvAdmin, tvAdminEmpty,
          tvOperation, tvTitle,
          tvGroupId,
          tvGroupDesc,
          llAdmins);
    }
    // Example: if ll_notification is absent, the block breaks with id = R.id.ll_notification, and
    // getResourceName turns it into a name of the form package:id/ll_notification for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
