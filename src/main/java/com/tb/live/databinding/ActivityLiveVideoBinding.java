/*
 * Wraps the activity_live_video layout by looking up sixteen child views by id once and keeping
 * them in final public fields, so callers reach them without further lookups. Both inflate
 * overloads funnel into bind, and bind is the only caller of the private constructor. As a result,
 * a binding exists only when every listed view was found. When a view is absent, bind throws
 * before any instance is built, and the message names the first missing id in lookup order.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;
import com.tb.live.ui.view.LiveProgressView;

public final class ActivityLiveVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveSetting;

  @NonNull
  public final View coverBg;

  @NonNull
  public final LiveProgressView durationProgress;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LiveProgressView giftProgress;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFaceUnity;

  @NonNull
  public final TextureView locale;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGiftTask;

  @NonNull
  public final AppCompatTextView tvLiveMode;

  @NonNull
  public final AppCompatTextView tvSettingBottomWarn;

  @NonNull
  public final AppCompatTextView tvStartLive;

  @NonNull
  public final AppCompatTextView tvWarn;

  private ActivityLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveSetting, @NonNull View coverBg,
      @NonNull LiveProgressView durationProgress, @NonNull EditText etTitle,
      @NonNull LiveProgressView giftProgress, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivFaceUnity,
      @NonNull TextureView locale, @NonNull AppCompatTextView roomTitle,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvGiftTask,
      @NonNull AppCompatTextView tvLiveMode, @NonNull AppCompatTextView tvSettingBottomWarn,
      @NonNull AppCompatTextView tvStartLive, @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.clLiveSetting = clLiveSetting;
    this.coverBg = coverBg;
    this.durationProgress = durationProgress;
    this.etTitle = etTitle;
    this.giftProgress = giftProgress;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivFaceUnity = ivFaceUnity;
    this.locale = locale;
    this.roomTitle = roomTitle;
    this.tvDuration = tvDuration;
    this.tvGiftTask = tvGiftTask;
    this.tvLiveMode = tvLiveMode;
    this.tvSettingBottomWarn = tvSettingBottomWarn;
    this.tvStartLive = tvStartLive;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachment stays
    // false; with true, inflate would return the parent instead of the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_video, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to ivCover is found but ivCover is absent, id holds R.id.ivCover at
   * the break, the earlier lookups are discarded, and the exception names ivCover's resource.
   */
  @NonNull
  public static ActivityLiveVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The break exits the labelled block with id still set to the failed lookup; the return inside
    // is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.clLiveSetting;
      ConstraintLayout clLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (clLiveSetting == null) {
        break missingId;
      }

      id = R.id.coverBg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.durationProgress;
      LiveProgressView durationProgress = ViewBindings.findChildViewById(rootView, id);
      if (durationProgress == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.giftProgress;
      LiveProgressView giftProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFaceUnity;
      AppCompatImageView ivFaceUnity = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceUnity == null) {
        break missingId;
      }

      id = R.id.locale;
      // Each local's declared type fixes the cast applied to the found view, so a view with this
      // id but another class fails with ClassCastException rather than the missing-view message.
      TextureView locale = ViewBindings.findChildViewById(rootView, id);
      if (locale == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      AppCompatTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGiftTask;
      AppCompatTextView tvGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTask == null) {
        break missingId;
      }

      id = R.id.tvLiveMode;
      AppCompatTextView tvLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMode == null) {
        break missingId;
      }

      id = R.id.tvSettingBottomWarn;
      AppCompatTextView tvSettingBottomWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBottomWarn == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      AppCompatTextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root cast runs after all child lookups, so a missing child is reported before a
      // wrongly typed root, which would throw ClassCastException here.
      return new ActivityLiveVideoBinding((ConstraintLayout) rootView, clLiveSetting, coverBg,
          durationProgress, etTitle, giftProgress, ivClose, ivCover, ivFaceUnity, locale, roomTitle,
          tvDuration, tvGiftTask, tvLiveMode, tvSettingBottomWarn, tvStartLive, tvWarn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
