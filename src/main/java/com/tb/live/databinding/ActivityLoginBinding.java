/*
 * Binds the activity_login layout by looking up eleven child views by id and holding them in final
 * public fields. This covers the two sign-in inputs and their labels, the log-in text view, and
 * the background and icon views. The inflate overloads inflate the layout and delegate to bind;
 * bind checks every view before calling the private constructor. Any absent view therefore stops
 * construction with an exception naming it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts it to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View d1;

  @NonNull
  public final AppCompatImageView ivSmallIcon;

  @NonNull
  public final AppCompatTextView logIn;

  /**
   * Both credential inputs are AppCompatEditText, so the views under these ids must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText signInNameInput;

  @NonNull
  public final AppCompatTextView signInNameLabel;

  @NonNull
  public final AppCompatEditText signInPasswordInput;

  @NonNull
  public final AppCompatTextView signInPasswordLabel;

  @NonNull
  public final AppCompatImageView signInTopBg;

  @NonNull
  public final View signInWhiteBg;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView back,
      @NonNull View d1, @NonNull AppCompatImageView ivSmallIcon, @NonNull AppCompatTextView logIn,
      @NonNull AppCompatEditText signInNameInput, @NonNull AppCompatTextView signInNameLabel,
      @NonNull AppCompatEditText signInPasswordInput, @NonNull AppCompatTextView signInPasswordLabel,
      @NonNull AppCompatImageView signInTopBg, @NonNull View signInWhiteBg) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.d1 = d1;
    this.ivSmallIcon = ivSmallIcon;
    this.logIn = logIn;
    this.signInNameInput = signInNameInput;
    this.signInNameLabel = signInNameLabel;
    this.signInPasswordInput = signInPasswordInput;
    this.signInPasswordLabel = signInPasswordLabel;
    this.signInTopBg = signInTopBg;
    this.signInWhiteBg = signInWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so inflate returns the layout root itself, not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, a layout lacking
   * sign_in_name_label but holding everything before it ends with id set to
   * R.id.sign_in_name_label.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.ivSmallIcon;
      AppCompatImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      // Resource ids here are snake_case while fields are camelCase, so the exception message
      // shows the snake_case name, e.g. log_in, not logIn.
      id = R.id.log_in;
      AppCompatTextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.sign_in_name_input;
      AppCompatEditText signInNameInput = ViewBindings.findChildViewById(rootView, id);
      if (signInNameInput == null) {
        break missingId;
      }

      id = R.id.sign_in_name_label;
      AppCompatTextView signInNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInNameLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_password_input;
      AppCompatEditText signInPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordInput == null) {
        break missingId;
      }

      id = R.id.sign_in_password_label;
      AppCompatTextView signInPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_top_bg;
      AppCompatImageView signInTopBg = ViewBindings.findChildViewById(rootView, id);
      if (signInTopBg == null) {
        break missingId;
      }

      id = R.id.sign_in_white_bg;
      View signInWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (signInWhiteBg == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children are found, so a missing child is
      // reported ahead of a wrongly typed root.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appCompatTextView, back, d1,
          ivSmallIcon, logIn, signInNameInput, signInNameLabel, signInPasswordInput,
          signInPasswordLabel, signInTopBg, signInWhiteBg);
    }
    // Converts the failing id into its full resource name for the message; the
    // NullPointerException then propagates out of bind and the inflate call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
