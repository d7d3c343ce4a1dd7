/*
 * Wraps the item_choose_country layout so callers reach its root ConstraintLayout through final
 * fields, along with the code, flag, name and tvLetter text views and the ivChoice image view. The
 * inflate overloads build the tree and pass its root to bind. bind looks up all five children
 * before constructing the holder, so any missing child turns into an exception instead of a partly
 * filled binding.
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

public final class ItemChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvLetter;

  private ItemChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView code, @NonNull AppCompatTextView flag,
      @NonNull AppCompatImageView ivChoice, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView tvLetter) {
    this.rootView = rootView;
    this.code = code;
    this.flag = flag;
    this.ivChoice = ivChoice;
    this.name = name;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break the id of the first absent child in the
    // order code, flag, ivChoice, name, tvLetter reaches the error message.
    missingId: {
      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      AppCompatTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemChooseCountryBinding((ConstraintLayout) rootView, code, flag, ivChoice, name,
          tvLetter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name such as one ending in id/flag rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
