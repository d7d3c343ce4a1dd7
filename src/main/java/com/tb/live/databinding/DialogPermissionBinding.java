/*
 * Binds the views of the dialog_permission layout to typed fields. The fields are two checked text
 * views and two text views. inflate creates the tree from the layout and delegates to bind. bind
 * looks up the four children in order and throws on the first one that is absent. Because the
 * constructor is private and only bind calls it, every instance has all four views present and its
 * ConstraintLayout root set.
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

/**
 * ViewBinding implementation for {@code dialog_permission} layout.
 */
public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind obtains it by casting the view it was given, so it is the same
   * object the caller passed or inflated.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView dialogPermissionCancel;

  @NonNull
  public final AppCompatCheckedTextView dialogPermissionSetting;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView dialogPermissionCancel,
      @NonNull AppCompatCheckedTextView dialogPermissionSetting, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogPermissionCancel = dialogPermissionCancel;
    this.dialogPermissionSetting = dialogPermissionSetting;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Attachment happens through
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block early reports the right view. If
    // dialog_permission_setting is missing, the cancel lookup has already succeeded and id equals
    // R.id.dialog_permission_setting when the exception is built.
    missingId: {
      id = R.id.dialog_permission_cancel;
      AppCompatCheckedTextView dialogPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionCancel == null) {
        break missingId;
      }

      id = R.id.dialog_permission_setting;
      AppCompatCheckedTextView dialogPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionSetting == null) {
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

      return new DialogPermissionBinding((ConstraintLayout) rootView, dialogPermissionCancel,
          dialogPermissionSetting, tvContent, tvTitle);
    }
    // Converts the id into its full package:type/entry resource name for the message and fails
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
