/*
 * Wraps the dialog_h5_user_guide layout. inflate builds the view tree and hands its root to bind,
 * which resolves the check, h5_hint and label children in that order. It then returns an immutable
 * holder, or throws naming the first absent id. Callers use the public fields and getRoot; the
 * binding keeps no other state.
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

public final class DialogH5UserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView check;

  @NonNull
  public final AppCompatTextView h5Hint;

  @NonNull
  public final AppCompatImageView label;

  /**
   * Private so that a binding exists only through bind, which guarantees all three views were
   * found.
   */
  private DialogH5UserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView check, @NonNull AppCompatTextView h5Hint,
      @NonNull AppCompatImageView label) {
    this.rootView = rootView;
    this.check = check;
    this.h5Hint = h5Hint;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5UserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5UserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the root is created detached and added by hand only when
    // asked. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_h5_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5UserGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to one shared error path. id still records
    // which lookup failed, so a missing h5_hint is reported by name even though check was found.
    missingId: {
      id = R.id.check;
      AppCompatTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.h5_hint;
      AppCompatTextView h5Hint = ViewBindings.findChildViewById(rootView, id);
      if (h5Hint == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a ConstraintLayout
      // throws ClassCastException even when all three children exist.
      return new DialogH5UserGuideBinding((ConstraintLayout) rootView, check, h5Hint, label);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
