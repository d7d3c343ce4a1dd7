/*
 * Gives typed access to the back image and the two wallet views of activity_my_wallet; inflate
 * builds the view tree and passes it to bind, which resolves back, incomeInfo and statistics in
 * that order and creates the binding through the private constructor once all three exist.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.wallet.MyWalletIncomeInfoView;
import com.tb.live.ui.view.wallet.MyWalletStatisticsView;

/**
 * Holds the back image, the income info view and the statistics view of activity_my_wallet. back
 * is a direct child of the ConstraintLayout root. bind either fills every field or throws.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MyWalletIncomeInfoView incomeInfo;

  @NonNull
  public final MyWalletStatisticsView statistics;

  /**
   * Only bind calls this, after every argument passed its null check.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MyWalletIncomeInfoView incomeInfo,
      @NonNull MyWalletStatisticsView statistics) {
    this.rootView = rootView;
    this.back = back;
    this.incomeInfo = incomeInfo;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; inflate returns the layout root because
    // attachToRoot is false, and the manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.incomeInfo;
      // Found by id like the plain views; if the view under this id is not a
      // MyWalletIncomeInfoView, the assignment throws ClassCastException.
      MyWalletIncomeInfoView incomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (incomeInfo == null) {
        break missingId;
      }

      id = R.id.statistics;
      MyWalletStatisticsView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, back, incomeInfo, statistics);
    }
    // With incomeInfo missing, id still holds R.id.incomeInfo, so statistics is never looked up
    // and the message names incomeInfo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
