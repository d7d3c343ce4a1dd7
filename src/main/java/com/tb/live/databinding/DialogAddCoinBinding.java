/*
 * Holds the views of the dialog_add_coin layout: the ConstraintLayout clContent, the image views
 * ivClose and ivTraffic, and the text views tvTitle and tvWarn. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves the five children by id in declaration
 * order and builds the holder only if every lookup succeeds. The root and the five children sit in
 * final fields, so a binding never changes which views it refers to.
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

public final class DialogAddCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root; getRoot returns the root, not this view.
   */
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

  private DialogAddCoinBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_coin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true, so callers
      // must pair true with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clContent;
      // The lookup is typed by the local variable, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException before the null check.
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

      // Reached only after all five lookups return non-null. The root cast comes last and fails
      // with ClassCastException for a root that is not a ConstraintLayout.
      return new DialogAddCoinBinding((ConstraintLayout) rootView, clContent, ivClose, ivTraffic,
          tvTitle, tvWarn);
    }
    // For example, if ivTraffic is absent, clContent and ivClose have passed, id holds
    // R.id.ivTraffic, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
