/*
 * Gives the dialog_report layout's root and four child views as typed fields. Both inflate
 * overloads inflate the layout and then call bind, which resolves each child by id and builds the
 * object only if all four exist. A missing id ends in an exception that names it.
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

public final class DialogReportBinding implements ViewBinding {
  /**
   * Root view for getRoot; it is typed as ConstraintLayout through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogBlack;

  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final AppCompatTextView dialogReport;

  /**
   * Declared as a plain View, so report_bg passes bind whatever widget class the layout uses for
   * it.
   */
  @NonNull
  public final View reportBg;

  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogBlack, @NonNull AppCompatTextView dialogCancel,
      @NonNull AppCompatTextView dialogReport, @NonNull View reportBg) {
    // All four arguments were found non-null by bind, so these final fields are always set.
    this.rootView = rootView;
    this.dialogBlack = dialogBlack;
    this.dialogCancel = dialogCancel;
    this.dialogReport = dialogReport;
    this.reportBg = reportBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order dialog_black, dialog_cancel, dialog_report, report_bg. If
    // dialog_cancel is missing, id stays R.id.dialog_cancel and the last two are never searched.
    missingId: {
      id = R.id.dialog_black;
      AppCompatTextView dialogBlack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlack == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      AppCompatTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_report;
      AppCompatTextView dialogReport = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport == null) {
        break missingId;
      }

      id = R.id.report_bg;
      View reportBg = ViewBindings.findChildViewById(rootView, id);
      if (reportBg == null) {
        break missingId;
      }

      // Reached only when all four views are present; a root of any other class makes this cast
      // throw ClassCastException.
      return new DialogReportBinding((ConstraintLayout) rootView, dialogBlack, dialogCancel,
          dialogReport, reportBg);
    }
    // The failing id is resolved to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
