/*
 * Wraps the dialog_h5_user_guide_v2 layout. inflate builds the view tree and passes the root to
 * bind, which finds five required children in a fixed order: btn, new_user_day_ll, rv, tip and
 * title. The result is an immutable holder whose public fields give typed access to those views.
 * Any missing id stops binding at once and raises a NullPointerException naming it, so a binding
 * that is returned always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogH5UserGuideV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final LinearLayout newUserDayLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView title;

  private DialogH5UserGuideV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn, @NonNull LinearLayout newUserDayLl, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.newUserDayLl = newUserDayLl;
    this.rv = rv;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5UserGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5UserGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if given, only supplies layout params. Attachment
    // follows only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_h5_user_guide_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5UserGuideV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if btn and new_user_day_ll exist but rv does
    // not, tip and title are never searched, and the message names rv.
    missingId: {
      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.new_user_day_ll;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not a LinearLayout throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout newUserDayLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element fails here
      // after every child has been found.
      return new DialogH5UserGuideV2Binding((ConstraintLayout) rootView, btn, newUserDayLl, rv, tip,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
