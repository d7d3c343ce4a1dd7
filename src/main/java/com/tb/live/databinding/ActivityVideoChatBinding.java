/*
 * Holds typed, non-null references to the views of the video-chat screen layout, whose top element
 * is a FrameLayout, so callers reach each view through a field instead of repeated findViewById
 * calls. The two inflate overloads turn R.layout.activity_video_chat into a view tree and pass its
 * root to bind. bind is the only path that builds an instance: it looks up every required id in a
 * fixed order, stops at the first one that is absent, and throws a NullPointerException naming
 * that id's resource. When all views are found, bind hands them to the private constructor, which
 * only stores them. The object keeps no other state and does no work afterwards, so every field
 * keeps pointing at views of the one tree it was bound to; inflating again yields a new instance
 * with new views.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.beauty.ui.JalviliaBeautyView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tb.live.R;
import com.tb.live.ui.view.LongCallProgressView;
import com.tb.live.ui.view.ShapeImageView;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. The class is final and every
 * field is final, so adding or removing a view means changing five places together and keeping one
 * order: the field, the constructor parameter, the assignment, the lookup block in bind and the
 * constructor argument in bind's return statement.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind, cast to FrameLayout, so the layout's top element must
   * be a FrameLayout or a subclass of it. It is private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView anchorAvatar;

  /**
   * Typed as the app's own ShapeImageView from com.tb.live.ui.view. This is a different class from
   * the Material ShapeableImageView used by anchorAvatar, userAvatar and waitingProfile, so code
   * written against one type does not compile against the other.
   */
  @NonNull
  public final ShapeImageView animaAvatar;

  @NonNull
  public final AppCompatTextView animaCount;

  @NonNull
  public final AppCompatImageView animaGiftIcon;

  @NonNull
  public final AppCompatTextView animaGiftName;

  @NonNull
  public final AppCompatTextView animaLabel;

  @NonNull
  public final ConstraintLayout animaLayout;

  @NonNull
  public final LinearLayout avatarGroup;

  /**
   * Bound from R.id.beauty_select. The field name is the camel-case form of the id, so a text
   * search of the layout for "beautySelect" finds nothing. The same holds for tvChat, tvChatNew,
   * tvTime, tvTimeNewUser and the videoCall*, videoChat* and waiting* fields, whose ids use
   * underscores.
   */
  @NonNull
  public final AppCompatImageView beautySelect;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clInsufficient;

  @NonNull
  public final ConstraintLayout clNewRecord;

  @NonNull
  public final ConstraintLayout clNewUserCountDown;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clRewardCountDown;

  @NonNull
  public final ConstraintLayout clRewardNewUser;

  @NonNull
  public final AppCompatTextView createNew;

  @NonNull
  public final AppCompatImageView faceDetectedAvatar;

  @NonNull
  public final ConstraintLayout faceDetectedAvatarFrame;

  @NonNull
  public final AppCompatTextView faceDetectedHint;

  @NonNull
  public final ConstraintLayout faceDetectedLayout;

  @NonNull
  public final AppCompatImageView faceDetectedLine;

  @NonNull
  public final ProgressBar faceDetectedProgressBar;

  @NonNull
  public final AppCompatTextView faceDetectedTitle;

  /**
   * A JalviliaBeautyView from an external UI package. bind only checks that a view with
   * R.id.faceView exists and has this class; all of its behaviour is defined outside this file.
   */
  @NonNull
  public final JalviliaBeautyView faceView;

  @NonNull
  public final FrameLayout flOpretorProgress;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  @NonNull
  public final AppCompatImageView ivCloseInsufficient;

  @NonNull
  public final AppCompatImageView ivCloseProgress;

  @NonNull
  public final AppCompatImageView ivFastCall;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivIntimate;

  @NonNull
  public final AppCompatImageView ivLevel;

  /**
   * Declared as a LinearLayout, so only LinearLayout and ViewGroup methods are available through
   * this field. If the layout element with this id changes class, this type and the lookup in bind
   * must change with it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivOpenProgress;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayoutCompat llNewReward;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A TextureView bound from R.id.locale. videoChatLocalContainer is also a TextureView but comes
   * from a different id, so the two fields always refer to two separate views.
   */
  @NonNull
  public final TextureView locale;

  /**
   * The app's custom LongCallProgressView. bind only verifies that it exists and has this class;
   * any progress values are set by callers.
   */
  @NonNull
  public final LongCallProgressView longCallProgress;

  /**
   * lotieNewGet and lotieRewardGet are both LottieAnimationViews. bind neither starts nor
   * configures their animations, so whatever the layout attributes do not set has to be driven by
   * callers.
   */
  @NonNull
  public final LottieAnimationView lotieNewGet;

  @NonNull
  public final LottieAnimationView lotieRewardGet;

  @NonNull
  public final AppCompatTextView matchConnecting;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final AppCompatTextView matchSuccessfulTV;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ConstraintLayout quickLayout;

  @NonNull
  public final AppCompatImageView quickMsg;

  /**
   * One of two RecyclerViews in this binding; the other is videoChatRecyclerView. bind attaches no
   * adapter or layout manager to either, so anything the layout XML does not declare must be set
   * by the caller before items can appear.
   */
  @NonNull
  public final RecyclerView quickMsgRecyclerView;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvChatNew;

  @NonNull
  public final AppCompatTextView tvCongrats;

  @NonNull
  public final AppCompatTextView tvCongratsNew;

  /**
   * Bound from R.id.tvConnecting___. The trailing underscores are dropped in the field name, so
   * the id and the field do not match as text when searching for one from the other.
   */
  @NonNull
  public final AppCompatTextView tvConnecting;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvNewRewardExtra;

  @NonNull
  public final AppCompatTextView tvNewRewardNeedTime;

  @NonNull
  public final AppCompatTextView tvOpenProgressLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRewad;

  @NonNull
  public final AppCompatTextView tvRewadAfter30s;

  @NonNull
  public final AppCompatTextView tvRewadAfterNewUser;

  @NonNull
  public final AppCompatTextView tvRewadNewUser;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeNewUser;

  @NonNull
  public final AppCompatTextView tvTitleReward;

  @NonNull
  public final AppCompatTextView tvUserInsufficient;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvWaitCountDown;

  @NonNull
  public final AppCompatTextView tvWaiting;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final AppCompatTextView userConnecting;

  @NonNull
  public final AppCompatImageView userMaskAvatar;

  /**
   * Typed as a plain View, like vDivider. Any element class with this id satisfies bind, and
   * callers get only the base View API through it.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ConstraintLayout videoCallContainer;

  @NonNull
  public final ConstraintLayout videoCallWaitingContainer;

  @NonNull
  public final AppCompatImageView videoChatClose;

  /**
   * The text entry for the chat input, typed as AppCompatEditText so callers can read and edit its
   * text without a cast.
   */
  @NonNull
  public final AppCompatEditText videoChatInput;

  /**
   * Bound from R.id.video_chat_local_container. It is a TextureView, unlike
   * videoChatRemoteContainer, which is a CardView; the two need different handling by callers.
   */
  @NonNull
  public final TextureView videoChatLocalContainer;

  @NonNull
  public final RecyclerView videoChatRecyclerView;

  @NonNull
  public final CardView videoChatRemoteContainer;

  @NonNull
  public final AppCompatImageView videoChatSend;

  /**
   * An SVGAImageView from the svgaplayer library. Like the Lottie fields, it is only located here
   * and not started.
   */
  @NonNull
  public final SVGAImageView videoChatSvgaPlayer;

  @NonNull
  public final AppCompatTextView videoChatTimer;

  @NonNull
  public final LottieAnimationView waitAnimation;

  /**
   * A LottieAnimationView, while the two hang-up controls below are AppCompatImageViews. So Lottie
   * playback calls are available on the accept control but not on the hang-up ones.
   */
  @NonNull
  public final LottieAnimationView waitingCallInAccept;

  @NonNull
  public final AppCompatImageView waitingCallInHangUp;

  @NonNull
  public final AppCompatImageView waitingCallOutHangUp;

  @NonNull
  public final AppCompatTextView waitingNameAge;

  @NonNull
  public final ShapeableImageView waitingProfile;

  /**
   * The last field. The constructor's parameters, its assignments and the argument list in bind
   * all follow this same field order and end with wifiPoorLayout.
   */
  @NonNull
  public final LinearLayoutCompat wifiPoorLayout;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own and relies
   * on bind having already found every view. The arguments are positional and many share a type,
   * for example dozens of AppCompatTextViews. Swapping two same-typed arguments still compiles but
   * wires a field to the wrong view.
   */
  private ActivityVideoChatBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView anchorAvatar, @NonNull ShapeImageView animaAvatar,
      @NonNull AppCompatTextView animaCount, @NonNull AppCompatImageView animaGiftIcon,
      @NonNull AppCompatTextView animaGiftName, @NonNull AppCompatTextView animaLabel,
      @NonNull ConstraintLayout animaLayout, @NonNull LinearLayout avatarGroup,
      @NonNull AppCompatImageView beautySelect, @NonNull ConstraintLayout clChild,
      @NonNull ConstraintLayout clInsufficient, @NonNull ConstraintLayout clNewRecord,
      @NonNull ConstraintLayout clNewUserCountDown, @NonNull ConstraintLayout clReward,
      @NonNull ConstraintLayout clRewardCountDown, @NonNull ConstraintLayout clRewardNewUser,
      @NonNull AppCompatTextView createNew, @NonNull AppCompatImageView faceDetectedAvatar,
      @NonNull ConstraintLayout faceDetectedAvatarFrame, @NonNull AppCompatTextView faceDetectedHint,
      @NonNull ConstraintLayout faceDetectedLayout, @NonNull AppCompatImageView faceDetectedLine,
      @NonNull ProgressBar faceDetectedProgressBar, @NonNull AppCompatTextView faceDetectedTitle,
      @NonNull JalviliaBeautyView faceView, @NonNull FrameLayout flOpretorProgress,
      @NonNull LinearLayoutCompat inputLayout, @NonNull AppCompatImageView ivAvatarBg,
      @NonNull AppCompatImageView ivCloseInsufficient, @NonNull AppCompatImageView ivCloseProgress,
      @NonNull AppCompatImageView ivFastCall, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivIntimate, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout ivOpenProgress, @NonNull LinearLayout llCountry,
      @NonNull LinearLayoutCompat llNewReward, @NonNull LinearLayout llPrice,
      @NonNull TextureView locale, @NonNull LongCallProgressView longCallProgress,
      @NonNull LottieAnimationView lotieNewGet, @NonNull LottieAnimationView lotieRewardGet,
      @NonNull AppCompatTextView matchConnecting, @NonNull ConstraintLayout matchLayout,
      @NonNull AppCompatTextView matchSuccessfulTV, @NonNull ConstraintLayout messageLayout,
      @NonNull ConstraintLayout quickLayout, @NonNull AppCompatImageView quickMsg,
      @NonNull RecyclerView quickMsgRecyclerView, @NonNull AppCompatImageView triangle,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvChatNew,
      @NonNull AppCompatTextView tvCongrats, @NonNull AppCompatTextView tvCongratsNew,
      @NonNull AppCompatTextView tvConnecting, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatTextView tvNewRewardExtra, @NonNull AppCompatTextView tvNewRewardNeedTime,
      @NonNull AppCompatTextView tvOpenProgressLabel, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRewad, @NonNull AppCompatTextView tvRewadAfter30s,
      @NonNull AppCompatTextView tvRewadAfterNewUser, @NonNull AppCompatTextView tvRewadNewUser,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeNewUser, @NonNull AppCompatTextView tvTitleReward,
      @NonNull AppCompatTextView tvUserInsufficient, @NonNull AppCompatTextView tvVideoDuration,
      @NonNull AppCompatTextView tvWaitCountDown, @NonNull AppCompatTextView tvWaiting,
      @NonNull ShapeableImageView userAvatar, @NonNull AppCompatTextView userConnecting,
      @NonNull AppCompatImageView userMaskAvatar, @NonNull View vBg, @NonNull View vDivider,
      @NonNull ConstraintLayout videoCallContainer,
      @NonNull ConstraintLayout videoCallWaitingContainer,
      @NonNull AppCompatImageView videoChatClose, @NonNull AppCompatEditText videoChatInput,
      @NonNull TextureView videoChatLocalContainer, @NonNull RecyclerView videoChatRecyclerView,
      @NonNull CardView videoChatRemoteContainer, @NonNull AppCompatImageView videoChatSend,
      @NonNull SVGAImageView videoChatSvgaPlayer, @NonNull AppCompatTextView videoChatTimer,
      @NonNull LottieAnimationView waitAnimation, @NonNull LottieAnimationView waitingCallInAccept,
      @NonNull AppCompatImageView waitingCallInHangUp,
      @NonNull AppCompatImageView waitingCallOutHangUp, @NonNull AppCompatTextView waitingNameAge,
      @NonNull ShapeableImageView waitingProfile, @NonNull LinearLayoutCompat wifiPoorLayout) {
    // Each field is assigned exactly once here. Because the fields are final, they can never point
    // at another tree later; showing a fresh copy of the layout needs a new binding.
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.animaAvatar = animaAvatar;
    this.animaCount = animaCount;
    this.animaGiftIcon = animaGiftIcon;
    this.animaGiftName = animaGiftName;
    this.animaLabel = animaLabel;
    this.animaLayout = animaLayout;
    this.avatarGroup = avatarGroup;
    this.beautySelect = beautySelect;
    this.clChild = clChild;
    this.clInsufficient = clInsufficient;
    this.clNewRecord = clNewRecord;
    this.clNewUserCountDown = clNewUserCountDown;
    this.clReward = clReward;
    this.clRewardCountDown = clRewardCountDown;
    this.clRewardNewUser = clRewardNewUser;
    this.createNew = createNew;
    this.faceDetectedAvatar = faceDetectedAvatar;
    this.faceDetectedAvatarFrame = faceDetectedAvatarFrame;
    this.faceDetectedHint = faceDetectedHint;
    this.faceDetectedLayout = faceDetectedLayout;
    this.faceDetectedLine = faceDetectedLine;
    this.faceDetectedProgressBar = faceDetectedProgressBar;
    this.faceDetectedTitle = faceDetectedTitle;
    this.faceView = faceView;
    this.flOpretorProgress = flOpretorProgress;
    this.inputLayout = inputLayout;
    this.ivAvatarBg = ivAvatarBg;
    this.ivCloseInsufficient = ivCloseInsufficient;
    this.ivCloseProgress = ivCloseProgress;
    this.ivFastCall = ivFastCall;
    this.ivGender = ivGender;
    this.ivIntimate = ivIntimate;
    this.ivLevel = ivLevel;
    this.ivOpenProgress = ivOpenProgress;
    this.llCountry = llCountry;
    this.llNewReward = llNewReward;
    this.llPrice = llPrice;
    this.locale = locale;
    this.longCallProgress = longCallProgress;
    this.lotieNewGet = lotieNewGet;
    this.lotieRewardGet = lotieRewardGet;
    this.matchConnecting = matchConnecting;
    this.matchLayout = matchLayout;
    this.matchSuccessfulTV = matchSuccessfulTV;
    this.messageLayout = messageLayout;
    this.quickLayout = quickLayout;
    this.quickMsg = quickMsg;
    this.quickMsgRecyclerView = quickMsgRecyclerView;
    this.triangle = triangle;
    this.tvChat = tvChat;
    this.tvChatNew = tvChatNew;
    this.tvCongrats = tvCongrats;
    this.tvCongratsNew = tvCongratsNew;
    this.tvConnecting = tvConnecting;
    this.tvCountry = tvCountry;
    this.tvDuration = tvDuration;
    this.tvNew = tvNew;
    this.tvNewRewardExtra = tvNewRewardExtra;
    this.tvNewRewardNeedTime = tvNewRewardNeedTime;
    this.tvOpenProgressLabel = tvOpenProgressLabel;
    this.tvPrice = tvPrice;
    this.tvRewad = tvRewad;
    this.tvRewadAfter30s = tvRewadAfter30s;
    this.tvRewadAfterNewUser = tvRewadAfterNewUser;
    this.tvRewadNewUser = tvRewadNewUser;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTimeNewUser = tvTimeNewUser;
    this.tvTitleReward = tvTitleReward;
    this.tvUserInsufficient = tvUserInsufficient;
    this.tvVideoDuration = tvVideoDuration;
    this.tvWaitCountDown = tvWaitCountDown;
    this.tvWaiting = tvWaiting;
    this.userAvatar = userAvatar;
    this.userConnecting = userConnecting;
    this.userMaskAvatar = userMaskAvatar;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.videoCallContainer = videoCallContainer;
    this.videoCallWaitingContainer = videoCallWaitingContainer;
    this.videoChatClose = videoChatClose;
    this.videoChatInput = videoChatInput;
    this.videoChatLocalContainer = videoChatLocalContainer;
    this.videoChatRecyclerView = videoChatRecyclerView;
    this.videoChatRemoteContainer = videoChatRemoteContainer;
    this.videoChatSend = videoChatSend;
    this.videoChatSvgaPlayer = videoChatSvgaPlayer;
    this.videoChatTimer = videoChatTimer;
    this.waitAnimation = waitAnimation;
    this.waitingCallInAccept = waitingCallInAccept;
    this.waitingCallInHangUp = waitingCallInHangUp;
    this.waitingCallOutHangUp = waitingCallOutHangUp;
    this.waitingNameAge = waitingNameAge;
    this.waitingProfile = waitingProfile;
    this.wifiPoorLayout = wifiPoorLayout;
  }

  /**
   * Returns the FrameLayout given to bind, which is the top of the tree and not any of the
   * children looked up. The covariant FrameLayout return type narrows ViewBinding's View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
    // LayoutParams for the root, so the root's layout_ attributes have no effect until some
    // container gives the root params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. Passing the parent still lets the inflater derive the root's LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    // Attaching is done by hand with addView, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If an id is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is updated before every lookup, so after a
    // break it still names the view that was not found, and the code after the block uses it for
    // the message.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks to the code after the block.
    // Reaching the end of the block always returns, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.anchorAvatar;
      // findChildViewById searches beneath rootView and returns null when the id is absent. Its
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class raises a ClassCastException here rather than the missing-view exception.
      ShapeableImageView anchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatar == null) {
        break missingId;
      }

      id = R.id.animaAvatar;
      ShapeImageView animaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animaAvatar == null) {
        break missingId;
      }

      id = R.id.animaCount;
      AppCompatTextView animaCount = ViewBindings.findChildViewById(rootView, id);
      if (animaCount == null) {
        break missingId;
      }

      id = R.id.animaGiftIcon;
      AppCompatImageView animaGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (animaGiftIcon == null) {
        break missingId;
      }

      id = R.id.animaGiftName;
      AppCompatTextView animaGiftName = ViewBindings.findChildViewById(rootView, id);
      if (animaGiftName == null) {
        break missingId;
      }

      id = R.id.animaLabel;
      AppCompatTextView animaLabel = ViewBindings.findChildViewById(rootView, id);
      if (animaLabel == null) {
        break missingId;
      }

      id = R.id.animaLayout;
      ConstraintLayout animaLayout = ViewBindings.findChildViewById(rootView, id);
      if (animaLayout == null) {
        break missingId;
      }

      id = R.id.avatarGroup;
      LinearLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      // Worked case: if the layout lacks beauty_select, the eight lookups from anchorAvatar
      // through avatarGroup succeed, id becomes R.id.beauty_select, the result is null and control
      // breaks out. The exception then names beauty_select, and none of the later ids are checked.
      id = R.id.beauty_select;
      AppCompatImageView beautySelect = ViewBindings.findChildViewById(rootView, id);
      if (beautySelect == null) {
        break missingId;
      }

      id = R.id.clChild;
      ConstraintLayout clChild = ViewBindings.findChildViewById(rootView, id);
      if (clChild == null) {
        break missingId;
      }

      id = R.id.clInsufficient;
      ConstraintLayout clInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (clInsufficient == null) {
        break missingId;
      }

      id = R.id.clNewRecord;
      ConstraintLayout clNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (clNewRecord == null) {
        break missingId;
      }

      id = R.id.clNewUserCountDown;
      ConstraintLayout clNewUserCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clNewUserCountDown == null) {
        break missingId;
      }

      id = R.id.clReward;
      ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.clRewardCountDown;
      ConstraintLayout clRewardCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clRewardCountDown == null) {
        break missingId;
      }

      id = R.id.clRewardNewUser;
      ConstraintLayout clRewardNewUser = ViewBindings.findChildViewById(rootView, id);
      if (clRewardNewUser == null) {
        break missingId;
      }

      id = R.id.createNew;
      AppCompatTextView createNew = ViewBindings.findChildViewById(rootView, id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.faceDetectedAvatar;
      AppCompatImageView faceDetectedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedAvatar == null) {
        break missingId;
      }

      id = R.id.faceDetectedAvatarFrame;
      ConstraintLayout faceDetectedAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedAvatarFrame == null) {
        break missingId;
      }

      id = R.id.faceDetectedHint;
      AppCompatTextView faceDetectedHint = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedHint == null) {
        break missingId;
      }

      id = R.id.faceDetectedLayout;
      ConstraintLayout faceDetectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedLayout == null) {
        break missingId;
      }

      id = R.id.faceDetectedLine;
      AppCompatImageView faceDetectedLine = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedLine == null) {
        break missingId;
      }

      id = R.id.faceDetectedProgressBar;
      ProgressBar faceDetectedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedProgressBar == null) {
        break missingId;
      }

      id = R.id.faceDetectedTitle;
      AppCompatTextView faceDetectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedTitle == null) {
        break missingId;
      }

      id = R.id.faceView;
      JalviliaBeautyView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.flOpretorProgress;
      FrameLayout flOpretorProgress = ViewBindings.findChildViewById(rootView, id);
      if (flOpretorProgress == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayoutCompat inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivCloseInsufficient;
      AppCompatImageView ivCloseInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInsufficient == null) {
        break missingId;
      }

      id = R.id.ivCloseProgress;
      AppCompatImageView ivCloseProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseProgress == null) {
        break missingId;
      }

      id = R.id.ivFastCall;
      AppCompatImageView ivFastCall = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCall == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      id = R.id.ivOpenProgress;
      // The expected type here must match the field's LinearLayout type. Changing only one of them
      // compiles, but fails at runtime as soon as the layout element's class disagrees with the
      // other.
      LinearLayout ivOpenProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenProgress == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llNewReward;
      LinearLayoutCompat llNewReward = ViewBindings.findChildViewById(rootView, id);
      if (llNewReward == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.locale;
      TextureView locale = ViewBindings.findChildViewById(rootView, id);
      if (locale == null) {
        break missingId;
      }

      id = R.id.longCallProgress;
      LongCallProgressView longCallProgress = ViewBindings.findChildViewById(rootView, id);
      if (longCallProgress == null) {
        break missingId;
      }

      id = R.id.lotieNewGet;
      LottieAnimationView lotieNewGet = ViewBindings.findChildViewById(rootView, id);
      if (lotieNewGet == null) {
        break missingId;
      }

      id = R.id.lotieRewardGet;
      LottieAnimationView lotieRewardGet = ViewBindings.findChildViewById(rootView, id);
      if (lotieRewardGet == null) {
        break missingId;
      }

      id = R.id.matchConnecting;
      AppCompatTextView matchConnecting = ViewBindings.findChildViewById(rootView, id);
      if (matchConnecting == null) {
        break missingId;
      }

      id = R.id.matchLayout;
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.matchSuccessfulTV;
      AppCompatTextView matchSuccessfulTV = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessfulTV == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.quickLayout;
      ConstraintLayout quickLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLayout == null) {
        break missingId;
      }

      id = R.id.quickMsg;
      AppCompatImageView quickMsg = ViewBindings.findChildViewById(rootView, id);
      if (quickMsg == null) {
        break missingId;
      }

      id = R.id.quickMsgRecyclerView;
      RecyclerView quickMsgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickMsgRecyclerView == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_new;
      AppCompatTextView tvChatNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNew == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      AppCompatTextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvCongratsNew;
      AppCompatTextView tvCongratsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsNew == null) {
        break missingId;
      }

      // The lookup uses the id with its trailing underscores. Renaming that id in the layout
      // requires changing this line, while the field name tvConnecting can stay as it is.
      id = R.id.tvConnecting___;
      AppCompatTextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNewRewardExtra;
      AppCompatTextView tvNewRewardExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRewardExtra == null) {
        break missingId;
      }

      id = R.id.tvNewRewardNeedTime;
      AppCompatTextView tvNewRewardNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRewardNeedTime == null) {
        break missingId;
      }

      id = R.id.tvOpenProgressLabel;
      AppCompatTextView tvOpenProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRewad;
      AppCompatTextView tvRewad = ViewBindings.findChildViewById(rootView, id);
      if (tvRewad == null) {
        break missingId;
      }

      id = R.id.tvRewadAfter30s;
      AppCompatTextView tvRewadAfter30s = ViewBindings.findChildViewById(rootView, id);
      if (tvRewadAfter30s == null) {
        break missingId;
      }

      id = R.id.tvRewadAfterNewUser;
      AppCompatTextView tvRewadAfterNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRewadAfterNewUser == null) {
        break missingId;
      }

      id = R.id.tvRewadNewUser;
      AppCompatTextView tvRewadNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRewadNewUser == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_new_user;
      AppCompatTextView tvTimeNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNewUser == null) {
        break missingId;
      }

      id = R.id.tvTitleReward;
      AppCompatTextView tvTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReward == null) {
        break missingId;
      }

      id = R.id.tvUserInsufficient;
      AppCompatTextView tvUserInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInsufficient == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvWaitCountDown;
      AppCompatTextView tvWaitCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCountDown == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      AppCompatTextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userConnecting;
      AppCompatTextView userConnecting = ViewBindings.findChildViewById(rootView, id);
      if (userConnecting == null) {
        break missingId;
      }

      id = R.id.userMaskAvatar;
      AppCompatImageView userMaskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userMaskAvatar == null) {
        break missingId;
      }

      id = R.id.vBg;
      // Because the expected type is View, a present view of any class passes this lookup; only a
      // missing id can make it fail.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.video_call_container;
      ConstraintLayout videoCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCallContainer == null) {
        break missingId;
      }

      id = R.id.video_call_waiting_container;
      ConstraintLayout videoCallWaitingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCallWaitingContainer == null) {
        break missingId;
      }

      id = R.id.video_chat_close;
      AppCompatImageView videoChatClose = ViewBindings.findChildViewById(rootView, id);
      if (videoChatClose == null) {
        break missingId;
      }

      id = R.id.video_chat_input;
      AppCompatEditText videoChatInput = ViewBindings.findChildViewById(rootView, id);
      if (videoChatInput == null) {
        break missingId;
      }

      id = R.id.video_chat_local_container;
      TextureView videoChatLocalContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoChatLocalContainer == null) {
        break missingId;
      }

      id = R.id.video_chat_recycler_view;
      RecyclerView videoChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_chat_remote_container;
      CardView videoChatRemoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoChatRemoteContainer == null) {
        break missingId;
      }

      id = R.id.video_chat_send;
      AppCompatImageView videoChatSend = ViewBindings.findChildViewById(rootView, id);
      if (videoChatSend == null) {
        break missingId;
      }

      id = R.id.video_chat_svga_player;
      SVGAImageView videoChatSvgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoChatSvgaPlayer == null) {
        break missingId;
      }

      id = R.id.video_chat_timer;
      AppCompatTextView videoChatTimer = ViewBindings.findChildViewById(rootView, id);
      if (videoChatTimer == null) {
        break missingId;
      }

      id = R.id.waitAnimation;
      LottieAnimationView waitAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waitAnimation == null) {
        break missingId;
      }

      id = R.id.waiting_call_in_accept;
      LottieAnimationView waitingCallInAccept = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallInAccept == null) {
        break missingId;
      }

      id = R.id.waiting_call_in_hang_up;
      AppCompatImageView waitingCallInHangUp = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallInHangUp == null) {
        break missingId;
      }

      id = R.id.waiting_call_out_hang_up;
      AppCompatImageView waitingCallOutHangUp = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallOutHangUp == null) {
        break missingId;
      }

      id = R.id.waiting_name_age;
      AppCompatTextView waitingNameAge = ViewBindings.findChildViewById(rootView, id);
      if (waitingNameAge == null) {
        break missingId;
      }

      id = R.id.waiting_profile;
      ShapeableImageView waitingProfile = ViewBindings.findChildViewById(rootView, id);
      if (waitingProfile == null) {
        break missingId;
      }

      id = R.id.wifiPoorLayout;
      // The last lookup. Once it passes, every required view has been found and the return below
      // runs.
      LinearLayoutCompat wifiPoorLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPoorLayout == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only here, after every child lookup. So a root
      // of another class that contains all the ids fails with a ClassCastException instead of the
      // missing-view message.
      return new ActivityVideoChatBinding((FrameLayout) rootView, anchorAvatar, animaAvatar,
          animaCount, animaGiftIcon, animaGiftName, animaLabel, animaLayout, avatarGroup,
          beautySelect, clChild, clInsufficient, clNewRecord, clNewUserCountDown, clReward,
          clRewardCountDown, clRewardNewUser, createNew, faceDetectedAvatar, faceDetectedAvatarFrame,
          faceDetectedHint, faceDetectedLayout, faceDetectedLine, faceDetectedProgressBar,
          faceDetectedTitle, faceView, flOpretorProgress, inputLayout, ivAvatarBg,
          ivCloseInsufficient, ivCloseProgress, ivFastCall, ivGender, ivIntimate, ivLevel,
          ivOpenProgress, llCountry, llNewReward, llPrice, locale, longCallProgress, lotieNewGet,
          lotieRewardGet, matchConnecting, matchLayout, matchSuccessfulTV, messageLayout,
          quickLayout, quickMsg, quickMsgRecyclerView, triangle, tvChat, tvChatNew, tvCongrats,
          tvCongratsNew, tvConnecting, tvCountry, tvDuration, tvNew, tvNewRewardExtra,
          tvNewRewardNeedTime, tvOpenProgressLabel, tvPrice, tvRewad, tvRewadAfter30s,
          tvRewadAfterNewUser, tvRewadNewUser, tvSure, tvTime, tvTimeNewUser, tvTitleReward,
          tvUserInsufficient, tvVideoDuration, tvWaitCountDown, tvWaiting, userAvatar,
          userConnecting, userMaskAvatar, vBg, vDivider, videoCallContainer,
          videoCallWaitingContainer, videoChatClose, videoChatInput, videoChatLocalContainer,
          videoChatRecyclerView, videoChatRemoteContainer, videoChatSend, videoChatSvgaPlayer,
          videoChatTimer, waitAnimation, waitingCallInAccept, waitingCallInHangUp,
          waitingCallOutHangUp, waitingNameAge, waitingProfile, wifiPoorLayout);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // gives the full "package:type/entry" form, such as an entry ending in id/beauty_select for
    // the worked case above. The local variable may share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so a caller
    // that wants to handle an incomplete layout must catch that type; no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
