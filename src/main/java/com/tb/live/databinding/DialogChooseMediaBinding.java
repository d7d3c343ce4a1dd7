/*
 * Maps the dialog_choose_media layout, a LinearLayoutCompat root with one AppCompatTextView and
 * two CenterTextView children, onto final fields. The one-argument inflate delegates with no
 * parent. The three-argument form inflates, attaches if asked, then calls bind, which can also be
 * called directly on a view that is already inflated.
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

public final class DialogChooseMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CenterTextView image;

  @NonNull
  public final CenterTextView video;

  private DialogChooseMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancel, @NonNull CenterTextView image,
      @NonNull CenterTextView video) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to supply layout params, so the root's own layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_media, parent, false);
    // addView runs before bind, so if a lookup in bind fails, root is left attached to parent even
    // though the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // that is not a CenterTextView throws ClassCastException.
      CenterTextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video;
      CenterTextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new DialogChooseMediaBinding((LinearLayoutCompat) rootView, cancel, image, video);
    }
    // getResourceName returns the full package:type/entry form for the id recorded at the failing
    // lookup, which makes the message name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
