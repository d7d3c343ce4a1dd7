/*
 * Holds typed references to four views inside the ConstraintLayout-rooted R.layout.dialog_banned
 * tree: a linear container and three text views. inflate builds the tree and defers to bind, which
 * resolves each view by ID in a fixed order and fails on the first one absent, so every public
 * field is non-null once an instance exists.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogBannedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bannedBtn;

  @NonNull
  public final LinearLayoutCompat llWhatApp;

  @NonNull
  public final AppCompatTextView reason;

  @NonNull
  public final AppCompatTextView tvId;

  private DialogBannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannedBtn, @NonNull LinearLayoutCompat llWhatApp,
      @NonNull AppCompatTextView reason, @NonNull AppCompatTextView tvId) {
    this.rootView = rootView;
    this.bannedBtn = bannedBtn;
    this.llWhatApp = llWhatApp;
    this.reason = reason;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in order banned_btn, llWhatApp, reason, tvId and the first missing one ends
    // the search; the message carries the resource entry name, so a missing bannedBtn field is
    // reported as banned_btn, not by the field name.
    missingId: {
      id = R.id.banned_btn;
      AppCompatTextView bannedBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannedBtn == null) {
        break missingId;
      }

      id = R.id.llWhatApp;
      LinearLayoutCompat llWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatApp == null) {
        break missingId;
      }

      id = R.id.reason;
      AppCompatTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast fails if the layout root
      // is not a ConstraintLayout.
      return new DialogBannedBinding((ConstraintLayout) rootView, bannedBtn, llWhatApp, reason,
          tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
