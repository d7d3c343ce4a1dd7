/*
 * Binds the fragment_profile layout to typed, final references to its profile section views, so
 * callers avoid repeated id lookups. Callers either inflate the layout through one of the inflate
 * methods, which then hand the root to bind, or pass an already inflated root to bind directly.
 * bind looks up seventeen child views by id in a fixed order and builds the binding only once all
 * of them are found; otherwise it throws, naming the first missing id. The root is held privately
 * and returned by getRoot, typed as NestedScrollView.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.profile.ProfileActivityBannerView;
import com.tb.live.ui.view.profile.ProfileAvatarView;
import com.tb.live.ui.view.profile.ProfileBlockEntranceView;
import com.tb.live.ui.view.profile.ProfileBottomAppInfoView;
import com.tb.live.ui.view.profile.ProfileEditBtnView;
import com.tb.live.ui.view.profile.ProfileImgListEntranceView;
import com.tb.live.ui.view.profile.ProfileLevelView;
import com.tb.live.ui.view.profile.ProfileMyAgencyView;
import com.tb.live.ui.view.profile.ProfileMyTasksView;
import com.tb.live.ui.view.profile.ProfilePhoneNumberView;
import com.tb.live.ui.view.profile.ProfileRealCallVideoView;
import com.tb.live.ui.view.profile.ProfileTopView;
import com.tb.live.ui.view.profile.ProfileTrafficLevelView;
import com.tb.live.ui.view.profile.ProfileUserInfoView;
import com.tb.live.ui.view.profile.ProfileUserTagView;
import com.tb.live.ui.view.profile.ProfileWorkDateGroup;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, so the public
   * fields hold just the children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProfileActivityBannerView activityBanner;

  @NonNull
  public final ProfileBottomAppInfoView appInfo;

  @NonNull
  public final ProfileAvatarView avatar;

  @NonNull
  public final ProfileBlockEntranceView blockEntrance;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProfileEditBtnView edit;

  @NonNull
  public final ProfileImgListEntranceView imgListEntrance;

  @NonNull
  public final ProfileMyAgencyView myAgency;

  @NonNull
  public final ProfileLevelView myLevel;

  @NonNull
  public final ProfilePhoneNumberView myPhoneNumber;

  @NonNull
  public final ProfileMyTasksView myTask;

  @NonNull
  public final ProfileWorkDateGroup profileWorkDate;

  @NonNull
  public final ProfileRealCallVideoView realCallVideo;

  @NonNull
  public final ProfileTopView topView;

  @NonNull
  public final ProfileTrafficLevelView trafficLevel;

  @NonNull
  public final ProfileUserInfoView userInfo;

  @NonNull
  public final ProfileUserTagView userTag;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the fields are final and never reassigned afterwards.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileActivityBannerView activityBanner,
      @NonNull ProfileBottomAppInfoView appInfo, @NonNull ProfileAvatarView avatar,
      @NonNull ProfileBlockEntranceView blockEntrance, @NonNull ConstraintLayout content,
      @NonNull ProfileEditBtnView edit, @NonNull ProfileImgListEntranceView imgListEntrance,
      @NonNull ProfileMyAgencyView myAgency, @NonNull ProfileLevelView myLevel,
      @NonNull ProfilePhoneNumberView myPhoneNumber, @NonNull ProfileMyTasksView myTask,
      @NonNull ProfileWorkDateGroup profileWorkDate, @NonNull ProfileRealCallVideoView realCallVideo,
      @NonNull ProfileTopView topView, @NonNull ProfileTrafficLevelView trafficLevel,
      @NonNull ProfileUserInfoView userInfo, @NonNull ProfileUserTagView userTag) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.appInfo = appInfo;
    this.avatar = avatar;
    this.blockEntrance = blockEntrance;
    this.content = content;
    this.edit = edit;
    this.imgListEntrance = imgListEntrance;
    this.myAgency = myAgency;
    this.myLevel = myLevel;
    this.myPhoneNumber = myPhoneNumber;
    this.myTask = myTask;
    this.profileWorkDate = profileWorkDate;
    this.realCallVideo = realCallVideo;
    this.topView = topView;
    this.trafficLevel = trafficLevel;
    this.userInfo = userInfo;
    this.userTag = userTag;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is created detached and no parent
    // supplies layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false lets the parent build the root's
    // layout params while leaving attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id when control breaks out
    // to the error path.
    int id;
    // Each lookup below first stores its id, then breaks out on null, so the checks stop at the
    // first missing view in this order; for example, if avatar is absent, activity_banner and
    // app_info have already passed and id is R.id.avatar when the break happens.
    missingId: {
      id = R.id.activity_banner;
      ProfileActivityBannerView activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.app_info;
      ProfileBottomAppInfoView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.avatar;
      ProfileAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.block_entrance;
      ProfileBlockEntranceView blockEntrance = ViewBindings.findChildViewById(rootView, id);
      if (blockEntrance == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      ProfileEditBtnView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_list_entrance;
      ProfileImgListEntranceView imgListEntrance = ViewBindings.findChildViewById(rootView, id);
      if (imgListEntrance == null) {
        break missingId;
      }

      id = R.id.my_agency;
      ProfileMyAgencyView myAgency = ViewBindings.findChildViewById(rootView, id);
      if (myAgency == null) {
        break missingId;
      }

      id = R.id.my_level;
      ProfileLevelView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.my_phone_number;
      ProfilePhoneNumberView myPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_task;
      ProfileMyTasksView myTask = ViewBindings.findChildViewById(rootView, id);
      if (myTask == null) {
        break missingId;
      }

      id = R.id.profileWorkDate;
      ProfileWorkDateGroup profileWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkDate == null) {
        break missingId;
      }

      id = R.id.real_call_video;
      ProfileRealCallVideoView realCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (realCallVideo == null) {
        break missingId;
      }

      id = R.id.top_view;
      ProfileTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.traffic_level;
      ProfileTrafficLevelView trafficLevel = ViewBindings.findChildViewById(rootView, id);
      if (trafficLevel == null) {
        break missingId;
      }

      id = R.id.user_info;
      ProfileUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_tag;
      ProfileUserTagView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast expects the layout root to be
      // a NestedScrollView and fails with ClassCastException otherwise.
      return new FragmentProfileBinding((NestedScrollView) rootView, activityBanner, appInfo,
          avatar, blockEntrance, content, edit, imgListEntrance, myAgency, myLevel, myPhoneNumber,
          myTask, profileWorkDate, realCallVideo, topView, trafficLevel, userInfo, userTag);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended to a fixed prefix, so a binding with
    // some views missing is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
