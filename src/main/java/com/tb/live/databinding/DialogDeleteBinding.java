/*
 * Binds the dialog_delete layout, a LinearLayout root holding two AppCompatCheckedTextView
 * children, to final fields. The inflate overloads create the view tree and pass it to bind. bind
 * looks up both children and either builds the binding or throws, naming the missing one. Callers
 * display getRoot() and work with the two fields.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView cancelDelete;

  @NonNull
  public final AppCompatCheckedTextView deleteStory;

  private DialogDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView cancelDelete,
      @NonNull AppCompatCheckedTextView deleteStory) {
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.deleteStory = deleteStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, which ViewBinding's getRoot allows, so callers can
    // use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching happens separately
    // below so the same bind step applies in both cases.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // With only two lookups, the exception names cancelDelete if it is missing, or deleteStory if
    // only the second is absent.
    missingId: {
      id = R.id.cancelDelete;
      AppCompatCheckedTextView cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.deleteStory;
      AppCompatCheckedTextView deleteStory = ViewBindings.findChildViewById(rootView, id);
      if (deleteStory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new DialogDeleteBinding((LinearLayout) rootView, cancelDelete, deleteStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
