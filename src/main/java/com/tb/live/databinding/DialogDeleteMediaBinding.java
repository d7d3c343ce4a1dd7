/*
 * Holds typed references to the four children of the dialog_delete_media layout: two
 * AppCompatCheckedTextView and two AppCompatTextView. The inflate overloads read the layout and
 * forward its root to bind. bind searches the views in field order, returns a binding only when
 * all four exist, and otherwise throws NullPointerException naming the first missing id. Nothing
 * else is stored, so every binding reflects exactly one view tree.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogDeleteMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a checked text view, unlike tvContent and tvDisTitle; the view with this id in the
   * layout must be of that type or the lookup's implicit cast fails.
   */
  @NonNull
  public final AppCompatCheckedTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDisTitle;

  @NonNull
  public final AppCompatCheckedTextView tvSure;

  private DialogDeleteMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDisTitle, @NonNull AppCompatCheckedTextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDisTitle = tvDisTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is set, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_delete_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If tvCancel and tvContent are found but tvDisTitle is not, id is left at R.id.tvDisTitle,
    // the block is exited, and tvSure is not searched.
    missingId: {
      id = R.id.tvCancel;
      AppCompatCheckedTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisTitle;
      AppCompatTextView tvDisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatCheckedTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogDeleteMediaBinding((ConstraintLayout) rootView, tvCancel, tvContent,
          tvDisTitle, tvSure);
    }
    // getResourceName converts the failing id into its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
