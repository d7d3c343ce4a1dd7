/*
 * Gives typed, final references to the five child views of the dialog_warning layout plus its
 * ConstraintLayout root. inflate builds the tree from that layout and passes it to bind, which
 * looks up each child by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws, naming the first missing id.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTraffic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTraffic, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTraffic = ivTraffic;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which is
    // what bind needs; attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides which id is reported when several are missing: clContent is checked
    // first, so a layout missing both clContent and tvWarn reports clContent.
    missingId: {
      id = R.id.clContent;
      // clContent is searched among the descendants of rootView; the root itself is never matched
      // by findChildViewById.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTraffic;
      AppCompatImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Casting rootView requires the inflated or supplied root to be a ConstraintLayout; any
      // other type throws ClassCastException.
      return new DialogWarningBinding((ConstraintLayout) rootView, clContent, ivClose, ivTraffic,
          tvTitle, tvWarn);
    }
    // getResourceName yields the package:type/entry form of the first missing id, which becomes
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
