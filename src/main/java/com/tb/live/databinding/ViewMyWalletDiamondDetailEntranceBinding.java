/*
 * Binds the wallet diamond-detail entrance layout, whose single required child is the
 * incomeDiamond text view. inflate builds R.layout.view_my_wallet_diamond_detail_entrance and
 * passes its root to bind. bind finds income_diamond or throws a NullPointerException naming it,
 * then casts the root to ConstraintLayout for getRoot.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewMyWalletDiamondDetailEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView incomeDiamond;

  private ViewMyWalletDiamondDetailEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView incomeDiamond) {
    this.rootView = rootView;
    this.incomeDiamond = incomeDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyWalletDiamondDetailEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back without a container and without
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyWalletDiamondDetailEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_wallet_diamond_detail_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyWalletDiamondDetailEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.income_diamond;
      // This is the only lookup, so a failure here always leaves id equal to R.id.income_diamond.
      AppCompatTextView incomeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (incomeDiamond == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after the
      // child lookup has succeeded.
      return new ViewMyWalletDiamondDetailEntranceBinding((ConstraintLayout) rootView,
          incomeDiamond);
    }
    // Turns the id into its resource name, ending in ":id/income_diamond", so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
