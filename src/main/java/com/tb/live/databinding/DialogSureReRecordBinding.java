/*
 * Binds the dialog_sure_re_record layout to four typed fields, two AppCompatCheckedTextView and
 * two AppCompatTextView views, under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and call bind. bind resolves the four ids in order and throws on the first absent.
 * Otherwise it returns the binding, whose getRoot is that root.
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

public final class DialogSureReRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatCheckedTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvCancel and tvStart share a type, as do tvContent and tvTitle. Swapping arguments in the call
   * from bind would still compile and silently cross the fields.
   */
  private DialogSureReRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatCheckedTextView tvStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureReRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureReRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure_re_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureReRecordBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves the failed id in place. With tvCancel
    // and tvContent present but tvStart absent, the message names tvStart and tvTitle is skipped.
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

      id = R.id.tvStart;
      AppCompatCheckedTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSureReRecordBinding((ConstraintLayout) rootView, tvCancel, tvContent,
          tvStart, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
