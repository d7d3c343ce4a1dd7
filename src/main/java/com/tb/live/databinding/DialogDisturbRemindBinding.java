/*
 * Binds the dialog_disturb_remind layout to a ConstraintLayout root with two
 * AppCompatCheckedTextView children and two AppCompatTextView children. Both inflate overloads
 * delegate to bind, which looks the four children up by id in field order and either constructs
 * the binding or throws a NullPointerException naming the first missing id. The private
 * constructor is reached only through bind, so every instance has all four fields set.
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

public final class DialogDisturbRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView dialogRemindCancel;

  @NonNull
  public final AppCompatCheckedTextView dialogRemindConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDisTitle;

  @NonNull
  public static DialogDisturbRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisturbRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the single addView below is the only attachment;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_disturb_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogDisturbRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView dialogRemindCancel,
      @NonNull AppCompatCheckedTextView dialogRemindConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDisTitle) {
    this.rootView = rootView;
    this.dialogRemindCancel = dialogRemindCancel;
    this.dialogRemindConfirm = dialogRemindConfirm;
    this.tvContent = tvContent;
    this.tvDisTitle = tvDisTitle;
  }

  @NonNull
  public static DialogDisturbRemindBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.dialog_remind_cancel;
      // The lookup is generic, so the cast to AppCompatCheckedTextView happens on assignment and a
      // differently typed view with this id throws ClassCastException rather than breaking out.
      AppCompatCheckedTextView dialogRemindCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemindCancel == null) {
        break missingId;
      }

      id = R.id.dialog_remind_confirm;
      AppCompatCheckedTextView dialogRemindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemindConfirm == null) {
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

      // Reached only when all four lookups returned non-null; the root cast still requires the
      // layout root to be a ConstraintLayout.
      return new DialogDisturbRemindBinding((ConstraintLayout) rootView, dialogRemindCancel,
          dialogRemindConfirm, tvContent, tvDisTitle);
    }
    // With dialog_remind_confirm and tvContent both absent, the earlier check wins and the message
    // names dialog_remind_confirm as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
