/*
 * Builds typed references to six required children of the view_profile_work_group layout,
 * including a ViewPager2 and a LinearLayout. The inflate overloads produce the tree and pass it to
 * bind. bind checks the children in order and then builds the binding through the private
 * constructor with the root cast to ConstraintLayout. The first missing child ends binding with a
 * NullPointerException naming its id, so every field of a returned binding is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class ViewProfileWorkGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWorkDate;

  @NonNull
  public final LinearLayout llWorkGroup;

  @NonNull
  public final AppCompatTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvTopStar;

  @NonNull
  public final AppCompatTextView tvWorkDate;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Called only from bind after every lookup succeeded; the arguments must appear in the same
   * order as in that call.
   */
  private ViewProfileWorkGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWorkDate, @NonNull LinearLayout llWorkGroup,
      @NonNull AppCompatTextView tvDaily, @NonNull AppCompatTextView tvTopStar,
      @NonNull AppCompatTextView tvWorkDate, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clWorkDate = clWorkDate;
    this.llWorkGroup = llWorkGroup;
    this.tvDaily = tvDaily;
    this.tvTopStar = tvTopStar;
    this.tvWorkDate = tvWorkDate;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileWorkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not parent; attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.view_profile_work_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileWorkGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Six checks run from clWorkDate to vp2; a null breaks to the error path with id still naming
    // the failed view.
    missingId: {
      id = R.id.clWorkDate;
      ConstraintLayout clWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (clWorkDate == null) {
        break missingId;
      }

      id = R.id.llWorkGroup;
      LinearLayout llWorkGroup = ViewBindings.findChildViewById(rootView, id);
      if (llWorkGroup == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      AppCompatTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvTopStar;
      AppCompatTextView tvTopStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStar == null) {
        break missingId;
      }

      id = R.id.tvWorkDate;
      AppCompatTextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Typed as ViewPager2, so the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ViewProfileWorkGroupBinding((ConstraintLayout) rootView, clWorkDate, llWorkGroup,
          tvDaily, tvTopStar, tvWorkDate, vp2);
    }
    // If only vp2 is missing, the first five checks pass, id holds R.id.vp2, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
