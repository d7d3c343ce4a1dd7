/*
 * Builds typed references to the eight required child views of the view_profile_user_info layout,
 * whose root is a ConstraintLayout. The inflate overloads create the tree, and bind checks each
 * child in a fixed order before calling the private constructor. A missing child aborts with a
 * NullPointerException carrying its resource name, so a returned binding always has non-null
 * fields. getRoot returns the same root that was passed to bind.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewProfileUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryTv;

  @NonNull
  public final View dividingLineTv;

  @NonNull
  public final LinearLayoutCompat llTopStar;

  @NonNull
  public final AppCompatImageView modifyTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final AppCompatTextView userIdTv;

  @NonNull
  public final AppCompatImageView userNameStatusIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Reached only from bind after all eight lookups succeed, so none of the arguments is null.
   */
  private ViewProfileUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryTv, @NonNull View dividingLineTv,
      @NonNull LinearLayoutCompat llTopStar, @NonNull AppCompatImageView modifyTv,
      @NonNull LinearLayout nameLl, @NonNull AppCompatTextView userIdTv,
      @NonNull AppCompatImageView userNameStatusIv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.dividingLineTv = dividingLineTv;
    this.llTopStar = llTopStar;
    this.modifyTv = modifyTv;
    this.nameLl = nameLl;
    this.userIdTv = userIdTv;
    this.userNameStatusIv = userNameStatusIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below
    // only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the return to the error path with id pointing at the failed view;
    // checks run from country_tv to user_name_tv, so the earliest missing one is reported.
    missingId: {
      id = R.id.country_tv;
      AppCompatTextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.dividing_line_tv;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View dividingLineTv = ViewBindings.findChildViewById(rootView, id);
      if (dividingLineTv == null) {
        break missingId;
      }

      id = R.id.llTopStar;
      LinearLayoutCompat llTopStar = ViewBindings.findChildViewById(rootView, id);
      if (llTopStar == null) {
        break missingId;
      }

      id = R.id.modify_tv;
      AppCompatImageView modifyTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyTv == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      AppCompatTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_status_iv;
      AppCompatImageView userNameStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (userNameStatusIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type throws ClassCastException
      // here.
      return new ViewProfileUserInfoBinding((ConstraintLayout) rootView, countryTv, dividingLineTv,
          llTopStar, modifyTv, nameLl, userIdTv, userNameStatusIv, userNameTv);
    }
    // Converts the id left by the failed check into its resource name; if only modify_tv is
    // absent, the message names modify_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
