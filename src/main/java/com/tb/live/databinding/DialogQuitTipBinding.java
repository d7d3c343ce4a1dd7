/*
 * Binds the views of the dialog_quit_tip layout to typed fields. Unlike the other dialog bindings,
 * its root is a LinearLayout. inflate creates the tree and hands it to bind. bind looks up four
 * required children in order and throws with the first missing id. Only a fully resolved tree
 * yields an instance, and all fields are final.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * ViewBinding implementation for {@code dialog_quit_tip} layout.
 */
public final class DialogQuitTipBinding implements ViewBinding {
  /**
   * Exposed through getRoot() typed as LinearLayout. bind casts the given view to that type, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView quitCancel;

  @NonNull
  public final AppCompatCheckedTextView quitConfirm;

  @NonNull
  public final AppCompatTextView quitHint;

  @NonNull
  public final AppCompatImageView quitImage;

  private DialogQuitTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView quitCancel, @NonNull AppCompatCheckedTextView quitConfirm,
      @NonNull AppCompatTextView quitHint, @NonNull AppCompatImageView quitImage) {
    this.rootView = rootView;
    this.quitCancel = quitCancel;
    this.quitConfirm = quitConfirm;
    this.quitHint = quitHint;
    this.quitImage = quitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under this
    // method's control. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitTipBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view whose lookup is running, so a break reports the right one. If
    // quitCancel is missing, the loop stops at once and later views are never examined.
    missingId: {
      id = R.id.quitCancel;
      AppCompatCheckedTextView quitCancel = ViewBindings.findChildViewById(rootView, id);
      if (quitCancel == null) {
        break missingId;
      }

      id = R.id.quitConfirm;
      AppCompatCheckedTextView quitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (quitConfirm == null) {
        break missingId;
      }

      id = R.id.quitHint;
      AppCompatTextView quitHint = ViewBindings.findChildViewById(rootView, id);
      if (quitHint == null) {
        break missingId;
      }

      id = R.id.quitImage;
      AppCompatImageView quitImage = ViewBindings.findChildViewById(rootView, id);
      if (quitImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching the declared type of rootView and
      // getRoot().
      return new DialogQuitTipBinding((LinearLayout) rootView, quitCancel, quitConfirm, quitHint,
          quitImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
