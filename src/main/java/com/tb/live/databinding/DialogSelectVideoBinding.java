/*
 * Binds the dialog_select_video layout, whose root is a LinearLayoutCompat, to fields for tvAlbum
 * and tvTake, both CenterTextView, and tvCancel. inflate produces the root and bind looks up the
 * three children in that order. bind throws a NullPointerException naming the first absent id, or
 * else builds the binding; getRoot returns that root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.CenterTextView;

public final class DialogSelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CenterTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final CenterTextView tvTake;

  /**
   * Only bind calls this, after all three lookups succeed, so the fields are never null.
   */
  private DialogSelectVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterTextView tvAlbum, @NonNull AppCompatTextView tvCancel,
      @NonNull CenterTextView tvTake) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, not parent; an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If tvAlbum exists but tvCancel does not, the break leaves id
    // as tvCancel and tvTake is never searched.
    missingId: {
      id = R.id.tvAlbum;
      CenterTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTake;
      CenterTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after the
      // child checks.
      return new DialogSelectVideoBinding((LinearLayoutCompat) rootView, tvAlbum, tvCancel, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
