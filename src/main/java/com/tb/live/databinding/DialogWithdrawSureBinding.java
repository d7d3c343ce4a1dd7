/*
 * Gives typed, final references to the views of the dialog_withdraw_sure layout: a content
 * container, a close image, paired L and R text views, an action text view and two plain views.
 * inflate builds the tree and passes its root to bind, which finds each child by id in declaration
 * order and passes them to the private constructor. If any lookup comes back null, bind throws
 * instead, naming the first missing id. getRoot returns the root that bind was given, cast to
 * ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogWithdrawSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The L and R fields are typed as plain TextView, so the layout may use TextView or any subclass
   * under these ids, and only TextView methods are available through them.
   */
  @NonNull
  public final TextView tvAmountL;

  @NonNull
  public final TextView tvAmountR;

  @NonNull
  public final TextView tvDiaL;

  @NonNull
  public final TextView tvDiaR;

  @NonNull
  public final TextView tvReceiveL;

  @NonNull
  public final TextView tvReceiveR;

  @NonNull
  public final TextView tvTdsL;

  @NonNull
  public final TextView tvTdsR;

  @NonNull
  public final AppCompatTextView tvWithDraw;

  /**
   * view1 and view2 are typed as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogWithdrawSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAmountL, @NonNull TextView tvAmountR, @NonNull TextView tvDiaL,
      @NonNull TextView tvDiaR, @NonNull TextView tvReceiveL, @NonNull TextView tvReceiveR,
      @NonNull TextView tvTdsL, @NonNull TextView tvTdsR, @NonNull AppCompatTextView tvWithDraw,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvAmountL = tvAmountL;
    this.tvAmountR = tvAmountR;
    this.tvDiaL = tvDiaL;
    this.tvDiaR = tvDiaR;
    this.tvReceiveL = tvReceiveL;
    this.tvReceiveR = tvReceiveR;
    this.tvTdsL = tvTdsL;
    this.tvTdsR = tvTdsR;
    this.tvWithDraw = tvWithDraw;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not parent, so bind always
    // receives the root; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order the fields are declared, so when several ids are missing the
    // earliest in that order is reported; e.g. a layout missing tvDiaL and view2 gives an error
    // naming tvDiaL.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAmountL;
      // The generic result is cast to TextView on assignment; a view under this id that is not a
      // TextView throws ClassCastException instead of breaking out.
      TextView tvAmountL = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountL == null) {
        break missingId;
      }

      id = R.id.tvAmountR;
      TextView tvAmountR = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountR == null) {
        break missingId;
      }

      id = R.id.tvDiaL;
      TextView tvDiaL = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaL == null) {
        break missingId;
      }

      id = R.id.tvDiaR;
      TextView tvDiaR = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaR == null) {
        break missingId;
      }

      id = R.id.tvReceiveL;
      TextView tvReceiveL = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveL == null) {
        break missingId;
      }

      id = R.id.tvReceiveR;
      TextView tvReceiveR = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveR == null) {
        break missingId;
      }

      id = R.id.tvTdsL;
      TextView tvTdsL = ViewBindings.findChildViewById(rootView, id);
      if (tvTdsL == null) {
        break missingId;
      }

      id = R.id.tvTdsR;
      TextView tvTdsR = ViewBindings.findChildViewById(rootView, id);
      if (tvTdsR == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      AppCompatTextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws ClassCastException otherwise,
      // after every child lookup has already succeeded.
      return new DialogWithdrawSureBinding((ConstraintLayout) rootView, clContent, ivClose,
          tvAmountL, tvAmountR, tvDiaL, tvDiaR, tvReceiveL, tvReceiveR, tvTdsL, tvTdsR, tvWithDraw,
          view1, view2);
    }
    // getResourceName converts the stored id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
