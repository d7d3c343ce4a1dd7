/*
 * Holds typed references to the views of the activity_user_info layout, so callers can reach them
 * without their own id lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each child by id, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. A caller may also skip inflate and call bind on a
 * tree it already inflated, as long as the root is a CoordinatorLayout holding every listed id.
 * The finished object only stores references and never looks views up again, so its fields stay
 * tied to the tree they were bound from.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tb.live.R;
import com.tb.live.ui.view.CheckableImageView;
import com.tb.live.ui.view.ShapeImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; the same object is also
   * published as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView blurAvatar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerInfo;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final AppCompatTextView centerTopName;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so coordinator and
   * getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView country;

  @NonNull
  public final AppCompatCheckedTextView followBtn;

  @NonNull
  public final AppCompatCheckedTextView followText;

  @NonNull
  public final AppCompatImageView ivIntimate;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatImageView msgTalk;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CheckableImageView sex;

  @NonNull
  public final ShapeImageView topAvatar;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvUserDisturb;

  /**
   * Bound from the id user_id_tv; the field name is the camel-case form of that id, while every
   * other id here already matches its field name.
   */
  @NonNull
  public final AppCompatTextView userIdTv;

  @NonNull
  public final LinearLayout videoChat;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks and only stores each reference.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final AppCompatTextView sendNewMessageTv;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView videoChatTv;

  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView age,
      @NonNull AppBarLayout appBar, @NonNull ShapeImageView avatar, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView blurAvatar, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout centerInfo, @NonNull LinearLayout centerLayout,
      @NonNull AppCompatTextView centerTopName, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatTextView country, @NonNull AppCompatCheckedTextView followBtn,
      @NonNull AppCompatCheckedTextView followText, @NonNull AppCompatImageView ivIntimate,
      @NonNull AppCompatImageView ivLevel, @NonNull ImageView ivVideo,
      @NonNull AppCompatImageView more, @NonNull AppCompatImageView msgTalk,
      @NonNull AppCompatTextView name, @NonNull CheckableImageView sex,
      @NonNull ShapeImageView topAvatar, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatTextView tvUserDisturb, @NonNull AppCompatTextView userIdTv,
      @NonNull LinearLayout videoChat,
      @NonNull LinearLayout moreLayout,
      @NonNull AppCompatTextView sendNewMessageTv,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView videoChatTv) {
    this.rootView = rootView;
    this.age = age;
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.blurAvatar = blurAvatar;
    this.bottomLayout = bottomLayout;
    this.centerInfo = centerInfo;
    this.centerLayout = centerLayout;
    this.centerTopName = centerTopName;
    this.coordinator = coordinator;
    this.country = country;
    this.followBtn = followBtn;
    this.followText = followText;
    this.ivIntimate = ivIntimate;
    this.ivLevel = ivLevel;
    this.ivVideo = ivVideo;
    this.more = more;
    this.msgTalk = msgTalk;
    this.name = name;
    this.sex = sex;
    this.topAvatar = topAvatar;
    this.tvNew = tvNew;
    this.tvUserDisturb = tvUserDisturb;
    this.userIdTv = userIdTv;
    this.videoChat = videoChat;
    this.moreLayout = moreLayout;
    this.sendNewMessageTv = sendNewMessageTv;
    this.tvTitle = tvTitle;
    this.videoChatTv = videoChatTv;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower CoordinatorLayout type, so callers need no
   * cast, and returns the same root on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes, so the inflated root
   * carries no LayoutParams from a container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent only
    // lets its LayoutParams be applied to the root, and attaching is done below by addView, so the
    // view handed to bind is always the layout root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException; parent
    // may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw for a missing id after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the id that failed; reaching the return inside the block means every view was
    // found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one in this order is reported.
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurAvatar;
      AppCompatImageView blurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blurAvatar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerInfo;
      ConstraintLayout centerInfo = ViewBindings.findChildViewById(rootView, id);
      if (centerInfo == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centerTopName;
      AppCompatTextView centerTopName = ViewBindings.findChildViewById(rootView, id);
      if (centerTopName == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any other type throws ClassCastException
      // here, before the remaining lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.country;
      AppCompatTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.followBtn;
      AppCompatCheckedTextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followText;
      AppCompatCheckedTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.ivIntimate;
      AppCompatImageView ivIntimate = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimate == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgTalk;
      AppCompatImageView msgTalk = ViewBindings.findChildViewById(rootView, id);
      if (msgTalk == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      CheckableImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.topAvatar;
      ShapeImageView topAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvUserDisturb;
      AppCompatTextView tvUserDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDisturb == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      AppCompatTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.videoChat;
      LinearLayout videoChat = ViewBindings.findChildViewById(rootView, id);
      if (videoChat == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.sendNewMessageTv;
      AppCompatTextView sendNewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (sendNewMessageTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoChatTv;
      AppCompatTextView videoChatTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatTv == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument; it is the same
      // object already held in coordinator.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, age, appBar, avatar, back,
          blurAvatar, bottomLayout, centerInfo, centerLayout, centerTopName, coordinator, country,
          followBtn, followText, ivIntimate, ivLevel, ivVideo, more, msgTalk, name, sex, topAvatar,
          tvNew, tvUserDisturb, userIdTv, videoChat,
          moreLayout,
          sendNewMessageTv,
          tvTitle,
          videoChatTv);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, so a missing R.id.name yields a message ending in :id/name. If these Resources do not
    // know the id, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
