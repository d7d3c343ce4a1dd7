/*
 * Binds a ranking list row: a LinearLayout root holding an avatar, three text views and a level
 * image. inflate inflates the layout and passes the root to bind. bind fetches the five children
 * by id in a fixed sequence and returns a binding only when all are present; otherwise it throws,
 * naming the first absent id. Fields are final and public, so callers read the views directly and
 * cannot point a created instance at other views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemNewRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView rankAvatar;

  @NonNull
  public final AppCompatTextView rankIncome;

  @NonNull
  public final AppCompatTextView rankIndex;

  @NonNull
  public final AppCompatTextView rankName;

  @NonNull
  public final AppCompatImageView rankUserLevel;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ItemNewRankBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView rankAvatar, @NonNull AppCompatTextView rankIncome,
      @NonNull AppCompatTextView rankIndex, @NonNull AppCompatTextView rankName,
      @NonNull AppCompatImageView rankUserLevel) {
    this.rootView = rootView;
    this.rankAvatar = rankAvatar;
    this.rankIncome = rankIncome;
    this.rankIndex = rankIndex;
    this.rankName = rankName;
    this.rankUserLevel = rankUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and attaching follows below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block reports the first failure in lookup order. For example, with rankName
    // absent, the block exits after rankIndex succeeds, and id holds R.id.rankName.
    missingId: {
      id = R.id.rankAvatar;
      ShapeableImageView rankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar == null) {
        break missingId;
      }

      id = R.id.rankIncome;
      AppCompatTextView rankIncome = ViewBindings.findChildViewById(rootView, id);
      if (rankIncome == null) {
        break missingId;
      }

      id = R.id.rankIndex;
      AppCompatTextView rankIndex = ViewBindings.findChildViewById(rootView, id);
      if (rankIndex == null) {
        break missingId;
      }

      id = R.id.rankName;
      AppCompatTextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rankUserLevel;
      AppCompatImageView rankUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLevel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemNewRankBinding((LinearLayout) rootView, rankAvatar, rankIncome, rankIndex,
          rankName, rankUserLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
