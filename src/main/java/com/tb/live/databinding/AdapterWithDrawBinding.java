/*
 * Holds typed references to the views of the adapter_with_draw layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which ends in bind, or pass an
 * already inflated root straight to bind. bind resolves nine child views by id in a fixed order,
 * then casts the root to ConstraintLayout and builds the instance through the private constructor.
 * All fields are final and set once, so an instance always refers to the tree it was bound to. A
 * missing id stops the lookups and surfaces as a NullPointerException naming that resource.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterWithDrawBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private so callers reach it only through getRoot, and typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final AppCompatTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvTds;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWithDraw;

  /**
   * Private so every instance comes from bind, which has already checked each argument non-null.
   */
  private AdapterWithDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout llRefuse, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llSuccess, @NonNull AppCompatTextView tvBonus,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvTds,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWithDraw) {
    this.rootView = rootView;
    this.cl = cl;
    this.llRefuse = llRefuse;
    this.llReview = llReview;
    this.llSuccess = llSuccess;
    this.tvBonus = tvBonus;
    this.tvCoin = tvCoin;
    this.tvTds = tvTds;
    this.tvTime = tvTime;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent is passed only so the root
    // receives layout params that suit the container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_with_draw, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so when a lookup returns null the labelled
      // exit leaves id holding that view's id. For example, if llReview is absent, cl and llRefuse
      // pass and id ends as R.id.llReview.
      id = R.id.cl;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than reaching the null check.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.llRefuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      AppCompatTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTds;
      AppCompatTextView tvTds = ViewBindings.findChildViewById(rootView, id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      AppCompatTextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, and it is checked only after the missing-view
      // checks.
      return new AdapterWithDrawBinding((ConstraintLayout) rootView, cl, llRefuse, llReview,
          llSuccess, tvBonus, tvCoin, tvTds, tvTime, tvWithDraw);
    }
    // getResourceName gives the full resource name, so the message identifies the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
