/*
 * Turns the dialog_work_date layout into typed view references. The inflate overloads build the
 * view tree and pass its root to bind, which looks up six required children by id and hands them,
 * with the ConstraintLayout root, to the private constructor. Callers that already hold an
 * inflated root can call bind directly. Once built, the object only holds these final references
 * and changes nothing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.RoundedLayout;
import com.tb.live.ui.view.scroll.NoScrollRecyclerView;

public final class DialogWorkDateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). bind casts the root to ConstraintLayout, so a layout
   * whose root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView gotItBtn;

  @NonNull
  public final RoundedLayout roundLayout;

  @NonNull
  public final NoScrollRecyclerView rvWorkDate;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private DialogWorkDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatTextView gotItBtn, @NonNull RoundedLayout roundLayout,
      @NonNull NoScrollRecyclerView rvWorkDate, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.gotItBtn = gotItBtn;
    this.roundLayout = roundLayout;
    this.rvWorkDate = rvWorkDate;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent only supplies layout params, and attaching
    // is done by hand below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_work_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it holding the
    // first missing view's id. For example, if closeBtn is found but contentLayout is not, the
    // exception names contentLayout and nothing after it is checked.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      AppCompatTextView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      RoundedLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.rvWorkDate;
      NoScrollRecyclerView rvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkDate == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogWorkDateBinding((ConstraintLayout) rootView, closeBtn, contentLayout,
          gotItBtn, roundLayout, rvWorkDate, titleTV);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
