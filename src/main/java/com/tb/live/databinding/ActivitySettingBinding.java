/*
 * Binds the views of the activity_setting layout to typed fields. Either inflate overload creates
 * the tree from R.layout.activity_setting and hands its root to bind. bind resolves ten child ids
 * one by one and builds the binding only when all are present; otherwise it throws, naming the
 * first absent id. Instances come only from bind through the private constructor, so callers can
 * use every field without null checks.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the views of activity_setting: back, title, account, the reset, Google and language rows
 * with their values, and the upload-log and logout buttons. bind either fills every field or
 * throws.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view the caller places on screen; bind's cast guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bindState;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final AppCompatTextView logoutBtn;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvLanguageValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView uploadLogBtn;

  /**
   * Takes the root and the ten views in the order bind finds them. It checks nothing, because bind
   * has already rejected any null lookup.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bindState, @NonNull LinearLayout googleLayout,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout llReset, @NonNull AppCompatTextView logoutBtn,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvLanguageValue,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView uploadLogBtn) {
    this.rootView = rootView;
    this.bindState = bindState;
    this.googleLayout = googleLayout;
    this.ivBack = ivBack;
    this.languageLayout = languageLayout;
    this.llReset = llReset;
    this.logoutBtn = logoutBtn;
    this.tvAccount = tvAccount;
    this.tvLanguageValue = tvLanguageValue;
    this.tvTitle = tvTitle;
    this.uploadLogBtn = uploadLogBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no parent layout params and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null, addView throws NullPointerException and
      // bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      // The ten lookups run in alphabetical order of their id names, and each must succeed before
      // the next is tried.
      id = R.id.bindState;
      AppCompatTextView bindState = ViewBindings.findChildViewById(rootView, id);
      if (bindState == null) {
        break missingId;
      }

      id = R.id.googleLayout;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatTextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // For example, if both ivBack and tvTitle are absent, the break at ivBack fires first, so id
      // stays R.id.ivBack and only ivBack is named. tvTitle is reported only after ivBack is
      // restored.
      id = R.id.tvLanguageValue;
      AppCompatTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uploadLogBtn;
      AppCompatTextView uploadLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bindState, googleLayout,
          ivBack, languageLayout, llReset, logoutBtn, tvAccount, tvLanguageValue, tvTitle,
          uploadLogBtn);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, ending in something like
    // ":id/ivBack", so a missing view can be traced to its id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
