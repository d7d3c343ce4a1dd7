/*
 * Gives typed access to the dialog_announcement layout: the image views appIcon and close and the
 * text views appName, btnText and contentTV. Both inflate overloads build a view tree from that
 * layout and pass its root to bind, which also takes roots inflated elsewhere. bind returns a
 * holder only when all five ids resolve and otherwise throws, so code holding an instance can use
 * every field without null checks.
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

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView contentTV;

  /**
   * Private, so instances exist only through bind, and each field points at a view found under the
   * root.
   */
  private DialogAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView btnText, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView contentTV) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnText = btnText;
    this.close = close;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, which on the inflate paths is the view created from
    // dialog_announcement.
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. Attaching through addView below instead
    // keeps the returned root as the inflated view and not the parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: appIcon is tested first, so it is
      // named whenever it is missing, whatever else is absent.
      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnText;
      AppCompatTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentTV;
      AppCompatTextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      return new DialogAnnouncementBinding((ConstraintLayout) rootView, appIcon, appName, btnText,
          close, contentTV);
    }
    // The labelled exit leaves id at the failing lookup. For example, it holds R.id.btnText when
    // appIcon and appName were found but btnText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
