/*
 * Wraps the adpater_quick_msg layout, a LinearLayoutCompat root holding the text view quickContent
 * and the image view quickEdit. inflate turns the layout into views and hands the root to bind,
 * and bind can also be used on a root inflated elsewhere. bind checks quickContent before
 * quickEdit, so when both are absent only quickContent is reported.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdpaterQuickMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView quickContent;

  @NonNull
  public final AppCompatImageView quickEdit;

  private AdpaterQuickMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView quickContent, @NonNull AppCompatImageView quickEdit) {
    this.rootView = rootView;
    this.quickContent = quickContent;
    this.quickEdit = quickEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterQuickMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adpater_quick_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterQuickMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quickContent;
      // The generic lookup is cast to AppCompatTextView on assignment, so a view with this id but
      // of another class throws ClassCastException rather than yielding null.
      AppCompatTextView quickContent = ViewBindings.findChildViewById(rootView, id);
      if (quickContent == null) {
        break missingId;
      }

      id = R.id.quickEdit;
      AppCompatImageView quickEdit = ViewBindings.findChildViewById(rootView, id);
      if (quickEdit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast to succeed.
      return new AdpaterQuickMsgBinding((LinearLayoutCompat) rootView, quickContent, quickEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
