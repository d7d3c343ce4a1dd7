/*
 * Binds the group mute setting screen's layout, which has a LinearLayoutCompat root, to typed
 * fields for a toolbar, a back image, a title, a members label, a notification row with its
 * switch, a plain View and a RecyclerView. The two inflate methods produce the root and hand it to
 * bind. bind resolves eight ids in a fixed order, returns a binding only when each one is found,
 * and otherwise throws an exception naming the first missing id. All fields are final and assigned
 * once in the private constructor.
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

public final class ActivityGroupMuteSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as TextView, so callers can set text on it without a cast.
   */
  @NonNull
  public final TextView ivMembers;

  /**
   * Has the same class as the root, so only its id tells the two apart during lookup.
   */
  @NonNull
  public final LinearLayoutCompat llNotification;

  /**
   * bind only finds the list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat swNotification;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View swView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityGroupMuteSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView ivMembers,
      @NonNull LinearLayoutCompat llNotification, @NonNull RecyclerView rv,
      @NonNull SwitchCompat swNotification, @NonNull View swView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMembers = ivMembers;
    this.llNotification = llNotification;
    this.rv = rv;
    this.swNotification = swNotification;
    this.swView = swView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMuteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMuteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root that bind needs. The parent only
    // supplies layout params, and adding the root to it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_mute_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMuteSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, ivMembers, llNotification, rv, swNotification, swView,
    // toolbar, tvTitle. id is assigned before each one, so a break leaves it on the first missing
    // view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_members;
      TextView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayoutCompat llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ActivityGroupMuteSettingBinding((LinearLayoutCompat) rootView, ivBack, ivMembers,
          llNotification, rv, swNotification, swView, toolbar, tvTitle);
    }
    // For example, if the first four views exist but sw_notification does not, id is
    // R.id.sw_notification here. The message then ends with the name getResourceName returns, such
    // as package:id/sw_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
