/*
 * Binds eight views from the ConstraintLayout-rooted R.layout.dialog_bind_agency_confirm tree: six
 * text views, an inner ConstraintLayout and an image view. inflate builds the tree and hands it to
 * bind, which finds each view by ID in field order and throws naming the first absent one, so all
 * public fields are non-null on return. Several IDs (bind_agency_content, close, confirm, title)
 * also appear in DialogBindAgencyCodeBinding; each binding searches only the tree passed to it, so
 * the shared names do not clash.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogBindAgencyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agencyName;

  @NonNull
  public final AppCompatTextView agencyNameValue;

  @NonNull
  public final AppCompatTextView agencyPhone;

  @NonNull
  public final AppCompatTextView agencyPhoneValue;

  @NonNull
  public final ConstraintLayout bindAgencyContent;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView title;

  private DialogBindAgencyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agencyName, @NonNull AppCompatTextView agencyNameValue,
      @NonNull AppCompatTextView agencyPhone, @NonNull AppCompatTextView agencyPhoneValue,
      @NonNull ConstraintLayout bindAgencyContent, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView confirm, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agencyName = agencyName;
    this.agencyNameValue = agencyNameValue;
    this.agencyPhone = agencyPhone;
    this.agencyPhoneValue = agencyPhoneValue;
    this.bindAgencyContent = bindAgencyContent;
    this.close = close;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAgencyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root's layout params
    // are not set by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAgencyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root is ever attached, and only by the addView below; with attachToParent
    // true and parent null that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_agency_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAgencyConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in fixed order, each saving its ID in id first; if agency_phone_value is
    // absent the block is left there, so bind_agency_content, close, confirm and title are never
    // looked up and the message names agency_phone_value.
    missingId: {
      id = R.id.agency_name;
      AppCompatTextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.agency_name_value;
      AppCompatTextView agencyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (agencyNameValue == null) {
        break missingId;
      }

      id = R.id.agency_phone;
      AppCompatTextView agencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (agencyPhone == null) {
        break missingId;
      }

      id = R.id.agency_phone_value;
      AppCompatTextView agencyPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (agencyPhoneValue == null) {
        break missingId;
      }

      id = R.id.bind_agency_content;
      ConstraintLayout bindAgencyContent = ViewBindings.findChildViewById(rootView, id);
      if (bindAgencyContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all eight views were found; the root must be a ConstraintLayout
      // or the cast throws.
      return new DialogBindAgencyConfirmBinding((ConstraintLayout) rootView, agencyName,
          agencyNameValue, agencyPhone, agencyPhoneValue, bindAgencyContent, close, confirm, title);
    }
    // The resource name is resolved through the root's own Resources, giving a readable ID in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
