/*
 * Gives typed access to the views of the fragment_review layout, so callers do not look children
 * up by id themselves. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every required child, then the private constructor stores each one once. The root must
 * be a SwipeRefreshLayout, and it is stored twice: as rootView, which getRoot returns, and as srl.
 * If any required child is absent, no binding is returned, and the exception names the first
 * missing id in lookup order.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object that was passed to bind, cast to SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarStatus;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInfoEdit;

  @NonNull
  public final LinearLayoutCompat llAgeAndCountry;

  @NonNull
  public final AppCompatImageView nameStatus;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Not found by id: bind stores the root itself here, so srl and getRoot refer to one object.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvAnchorCount;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  @NonNull
  public final TextView tvPreviewStatus;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private FragmentReviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline gl, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarStatus, @NonNull ImageView ivBg,
      @NonNull ImageView ivInfoEdit, @NonNull LinearLayoutCompat llAgeAndCountry,
      @NonNull AppCompatImageView nameStatus, @NonNull RecyclerView rvAnchor,
      @NonNull RecyclerView rvPhoto, @NonNull SwipeRefreshLayout srl, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvAnchor, @NonNull AppCompatTextView tvAnchorCount,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoto,
      @NonNull AppCompatTextView tvPhotoCount, @NonNull TextView tvPreviewStatus,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.gl = gl;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.ivBg = ivBg;
    this.ivInfoEdit = ivInfoEdit;
    this.llAgeAndCountry = llAgeAndCountry;
    this.nameStatus = nameStatus;
    this.rvAnchor = rvAnchor;
    this.rvPhoto = rvPhoto;
    this.srl = srl;
    this.tvAge = tvAge;
    this.tvAnchor = tvAnchor;
    this.tvAnchorCount = tvAnchorCount;
    this.tvCountry = tvCountry;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPreviewStatus = tvPreviewStatus;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container, and the caller must
   * add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // It still returns the layout's own root rather than parent, and that root is what bind must
    // search.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so if
    // bind throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each required id in a fixed order and stops at the first one that is absent. If the
   * first ten lookups pass but the root is not a SwipeRefreshLayout, the cast that sets srl throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error code after this block, with id still holding
    // the view that was not found.
    missingId: {
      // id is set before each lookup so the error path can name it. For example, if cl_header and
      // gl are found but iv_avatar is not, id keeps R.id.iv_avatar.
      id = R.id.cl_header;
      // findChildViewById searches below the root for this id and yields null when nothing
      // matches; the null check turns that into a break.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_status;
      AppCompatImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_info_edit;
      ImageView ivInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEdit == null) {
        break missingId;
      }

      id = R.id.ll_age_and_country;
      LinearLayoutCompat llAgeAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (llAgeAndCountry == null) {
        break missingId;
      }

      id = R.id.nameStatus;
      AppCompatImageView nameStatus = ViewBindings.findChildViewById(rootView, id);
      if (nameStatus == null) {
        break missingId;
      }

      id = R.id.rv_anchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The root needs no lookup or null check, only this cast.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_anchor_count;
      AppCompatTextView tvAnchorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorCount == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      AppCompatTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_status;
      TextView tvPreviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new FragmentReviewBinding((SwipeRefreshLayout) rootView, clHeader, gl, ivAvatar,
          ivAvatarStatus, ivBg, ivInfoEdit, llAgeAndCountry, nameStatus, rvAnchor, rvPhoto, srl,
          tvAge, tvAnchor, tvAnchorCount, tvCountry, tvId, tvName, tvPhoto, tvPhotoCount,
          tvPreviewStatus, tvSubmit);
    }
    // Turns the last id tried into its full resource name, such as one ending in id/tv_name, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so a caller never holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
