/*
 * Binds the activity_update_phone_number layout's views to typed fields: a back image, an edit
 * container, code and flag texts, a number EditText, a confirm text, a country-choosing view, a
 * divider and an amount container. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up nine children in a fixed order and builds the binding, or throws naming the
 * first ID not found.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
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

import com.tb.live.R;

/**
 * Views of R.layout.activity_update_phone_number; every field is non-null, as the private
 * constructor is reached only from bind after all eight lookups succeeded.
 */
public final class ActivityUpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final AppCompatTextView code;

  /**
   * A platform EditText rather than an AppCompat widget, so the layout's view with this ID must be
   * an EditText or a subclass, or its lookup throws ClassCastException.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final View viewChooseCountry;

  @NonNull
  public final View viewDivider;

  /**
   * Declared last, after the divider, and looked up last in bind as the ninth of nine required
   * views.
   */
  @NonNull
  public final ConstraintLayout ctlAmount;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order; swapping code and flag would compile and bind each field to the other's view.
   */
  private ActivityUpdatePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout clEdit,
      @NonNull AppCompatTextView code, @NonNull EditText etNumber, @NonNull AppCompatTextView flag,
      @NonNull AppCompatTextView tvSure, @NonNull View viewChooseCountry,
      @NonNull View viewDivider,
      @NonNull ConstraintLayout ctlAmount) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clEdit = clEdit;
    this.code = code;
    this.etNumber = etNumber;
    this.flag = flag;
    this.tvSure = tvSure;
    this.viewChooseCountry = viewChooseCountry;
    this.viewDivider = viewDivider;
    this.ctlAmount = ctlAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only supplies layout parameters,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view; if
    // clEdit and tvSure are both absent, only clEdit is reported.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewChooseCountry;
      View viewChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseCountry == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A missing ctlAmount is found only after the other eight lookups have succeeded.
      id = R.id.ctlAmount;
      ConstraintLayout ctlAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctlAmount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException once every
      // lookup has succeeded.
      return new ActivityUpdatePhoneNumberBinding((ConstraintLayout) rootView, backBtn, clEdit, code,
          etNumber, flag, tvSure, viewChooseCountry, viewDivider,
          ctlAmount);
    }
    // getResourceName returns the full package:type/entry name for the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
