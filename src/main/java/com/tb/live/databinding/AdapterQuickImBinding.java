/*
 * Gives typed access to adapter_quick_im, whose ConstraintLayout root holds one checked text view
 * that bind finds by id and stores as tvQuick.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterQuickImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvQuick;

  private AdapterQuickImBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView tvQuick) {
    this.rootView = rootView;
    this.tvQuick = tvQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the inflated root as the value handed to bind; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_quick_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickImBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tvQuick breaks out here and skips the return, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.tvQuick;
      AppCompatCheckedTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching getRoot's return type.
      return new AdapterQuickImBinding((ConstraintLayout) rootView, tvQuick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure reaches the caller as a NullPointerException carrying the resource name, never
    // as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
