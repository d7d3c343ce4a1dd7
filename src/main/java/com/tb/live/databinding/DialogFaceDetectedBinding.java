/*
 * Binds the dialog_face_detected layout to a ConstraintLayout root and thirteen required children:
 * text views, image view, three LinearLayouts and a plain View. inflate creates the view tree and
 * passes it to bind; bind resolves the thirteen ids one after another in field order and either
 * calls the private constructor with all of them or throws naming the first id not found. As every
 * field is final and checked before construction, a caller holding a binding can use any field
 * without null checks. Each call makes a fresh binding; none is shared or reused.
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

public final class DialogFaceDetectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView bannedDuration;

  @NonNull
  public final AppCompatTextView bannedHint;

  @NonNull
  public final LinearLayout bannedLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView diamondDeduction;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final AppCompatTextView endTheCall;

  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hintDescr;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public static DialogFaceDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_face_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogFaceDetectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView bannedDuration,
      @NonNull AppCompatTextView bannedHint, @NonNull LinearLayout bannedLayout,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView diamondDeduction,
      @NonNull LinearLayout diamondLayout, @NonNull AppCompatTextView endTheCall,
      @NonNull AppCompatTextView gotIt, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hintDescr, @NonNull LinearLayout hintLayout,
      @NonNull View topBg) {
    // Only stores references; it does no lookup or checking, which all happens in bind before this
    // runs.
    this.rootView = rootView;
    this.avatar = avatar;
    this.bannedDuration = bannedDuration;
    this.bannedHint = bannedHint;
    this.bannedLayout = bannedLayout;
    this.description = description;
    this.diamondDeduction = diamondDeduction;
    this.diamondLayout = diamondLayout;
    this.endTheCall = endTheCall;
    this.gotIt = gotIt;
    this.hint = hint;
    this.hintDescr = hintDescr;
    this.hintLayout = hintLayout;
    this.topBg = topBg;
  }

  @NonNull
  public static DialogFaceDetectedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Thirteen lookups follow in field order; each assigns id first so that a break leaves it
      // pointing at the view that failed.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bannedDuration;
      AppCompatTextView bannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (bannedDuration == null) {
        break missingId;
      }

      id = R.id.bannedHint;
      AppCompatTextView bannedHint = ViewBindings.findChildViewById(rootView, id);
      if (bannedHint == null) {
        break missingId;
      }

      // Declared as LinearLayout, so a view with this id of another layout class throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.bannedLayout;
      LinearLayout bannedLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannedLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diamondDeduction;
      AppCompatTextView diamondDeduction = ViewBindings.findChildViewById(rootView, id);
      if (diamondDeduction == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.endTheCall;
      AppCompatTextView endTheCall = ViewBindings.findChildViewById(rootView, id);
      if (endTheCall == null) {
        break missingId;
      }

      id = R.id.gotIt;
      AppCompatTextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintDescr;
      AppCompatTextView hintDescr = ViewBindings.findChildViewById(rootView, id);
      if (hintDescr == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Typed as plain View, so any widget class carrying this id passes the check.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout root
      // to be a ConstraintLayout.
      return new DialogFaceDetectedBinding((ConstraintLayout) rootView, avatar, bannedDuration,
          bannedHint, bannedLayout, description, diamondDeduction, diamondLayout, endTheCall, gotIt,
          hint, hintDescr, hintLayout, topBg);
    }
    // The first failing lookup decides the message: if both hint and topBg are absent, only hint
    // is named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
