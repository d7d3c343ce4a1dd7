/*
 * Binds the activity_login_way layout by finding six child views by id and storing them in final
 * public fields. These are three ConstraintLayout containers, a language row with its text, and a
 * small icon. Inflation routes through bind, which checks every id before the private constructor
 * runs. If any view is absent, bind throws and names the first missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityLoginWayBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSmallIcon;

  @NonNull
  public final LinearLayoutCompat languageEntry;

  @NonNull
  public final ConstraintLayout llSignUp;

  @NonNull
  public final ConstraintLayout loginWithFast;

  @NonNull
  public final ConstraintLayout loginWithGoogle;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Reached only from bind once all six views are found, so no field is null.
   */
  private ActivityLoginWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSmallIcon, @NonNull LinearLayoutCompat languageEntry,
      @NonNull ConstraintLayout llSignUp, @NonNull ConstraintLayout loginWithFast,
      @NonNull ConstraintLayout loginWithGoogle, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.ivSmallIcon = ivSmallIcon;
    this.languageEntry = languageEntry;
    this.llSignUp = llSignUp;
    this.loginWithFast = loginWithFast;
    this.loginWithGoogle = loginWithGoogle;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching during inflation would return the
    // parent, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.activity_login_way, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and reports only the first absent one; later views are not examined
   * after a miss.
   */
  @NonNull
  public static ActivityLoginWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivSmallIcon;
      AppCompatImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.languageEntry;
      LinearLayoutCompat languageEntry = ViewBindings.findChildViewById(rootView, id);
      if (languageEntry == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      ConstraintLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.loginWithFast;
      ConstraintLayout loginWithFast = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFast == null) {
        break missingId;
      }

      id = R.id.loginWithGoogle;
      ConstraintLayout loginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogle == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Casting the root after all lookups means a missing child is reported before any
      // ClassCastException from a non-ConstraintLayout root.
      return new ActivityLoginWayBinding((ConstraintLayout) rootView, ivSmallIcon, languageEntry,
          llSignUp, loginWithFast, loginWithGoogle, tvLanguage);
    }
    // The numeric id becomes its full package:type/entry resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
