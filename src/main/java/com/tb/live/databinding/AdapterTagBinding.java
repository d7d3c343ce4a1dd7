/*
 * Wraps the adapter_tag layout, whose root is itself an AppCompatCheckedTextView with no child
 * views to look up, so the binding holds only that root and returns it from getRoot.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class AdapterTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private AdapterTagBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the checked text view itself, not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_tag, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A non-null root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterTagBinding((AppCompatCheckedTextView) rootView);
  }
}
