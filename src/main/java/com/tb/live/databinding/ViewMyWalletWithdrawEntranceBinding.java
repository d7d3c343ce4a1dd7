/*
 * Binds the view_my_wallet_withdraw_entrance layout, whose ConstraintLayout root must contain a
 * text view with id income_diamond. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves that single child or throws with its resource name.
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

public final class ViewMyWalletWithdrawEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView incomeDiamond;

  private ViewMyWalletWithdrawEntranceBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMyWalletWithdrawEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyWalletWithdrawEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the view pick up the parent's layout
    // params; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_wallet_withdraw_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyWalletWithdrawEntranceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means income_diamond is the id reported below.
    missingId: {
      id = R.id.income_diamond;
      AppCompatTextView incomeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (incomeDiamond == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ViewMyWalletWithdrawEntranceBinding((ConstraintLayout) rootView, incomeDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
