/*
 * Gives typed, final references to the four child views of the dialog_withdrawal layout: a nested
 * ConstraintLayout and three text views. inflate builds the tree and hands its root to bind, which
 * finds each child by id and builds the instance only when all four exist; otherwise it throws,
 * naming the first missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogWithdrawalBg;

  @NonNull
  public final AppCompatTextView dialogWithdrawalOk;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogWithdrawalBg,
      @NonNull AppCompatTextView dialogWithdrawalOk, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogWithdrawalBg = dialogWithdrawalBg;
    this.dialogWithdrawalOk = dialogWithdrawalOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects;
    // parent only supplies layout params unless attachToParent adds the root to it, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order dialog_withdrawal_bg, dialog_withdrawal_ok, tvContent, tvTitle,
    // and a break leaves id set to the first one not found; e.g. if only tvTitle is missing, the
    // three earlier lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.dialog_withdrawal_bg;
      ConstraintLayout dialogWithdrawalBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogWithdrawalBg == null) {
        break missingId;
      }

      id = R.id.dialog_withdrawal_ok;
      AppCompatTextView dialogWithdrawalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogWithdrawalOk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; dialogWithdrawalBg is a separate,
      // nested one, since findChildViewById never matches the root itself.
      return new DialogWithdrawalBinding((ConstraintLayout) rootView, dialogWithdrawalBg,
          dialogWithdrawalOk, tvContent, tvTitle);
    }
    // Only reached after a break; the exception message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
