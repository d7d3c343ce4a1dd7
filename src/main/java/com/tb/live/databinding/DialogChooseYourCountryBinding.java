/*
 * Ties the dialog_choose_your_country layout to five typed children: a nested ConstraintLayout, a
 * close image, a RecyclerView, a WaveSideBar and a title text. inflate reads the layout and
 * forwards the root to bind. bind checks each child in the order its fields are declared and
 * builds the instance only when all five are found; otherwise it throws, naming the first absent
 * id. The binding holds nothing but these references, so the caller owns the views and decides how
 * long they live.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.WaveSideBar;

public final class DialogChooseYourCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is looked up among rootView's descendants, so it is a different view from the private
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCounty;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private DialogChooseYourCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvCounty, @NonNull WaveSideBar sideBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvCounty = rvCounty;
    this.sideBar = sideBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseYourCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseYourCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to resolve layout params; whether the view is attached depends on
    // the flag check that follows.
    View root = inflater.inflate(R.layout.dialog_choose_your_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseYourCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clRoot;
      // findChildViewById returns null when no view below rootView carries the id, and each null
      // check below relies on that.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCounty;
      RecyclerView rvCounty = ViewBindings.findChildViewById(rootView, id);
      if (rvCounty == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // The found view is cast to WaveSideBar by this assignment; a different view type under this
      // id fails with ClassCastException before the null check runs.
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the cast means bind accepts only a tree whose
      // root is a ConstraintLayout.
      return new DialogChooseYourCountryBinding((ConstraintLayout) rootView, clRoot, ivClose,
          rvCounty, sideBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
