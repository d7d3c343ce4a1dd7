/*
 * Wraps the adapter_language layout, whose root is one AppCompatCheckedTextView and which binds no
 * children. The inflate overloads build that view and pass it to bind, which checks it for null
 * and casts it.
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

public final class AdapterLanguageBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private AdapterLanguageBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLanguageBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView. A view that is neither an
    // AppCompatCheckedTextView nor a subclass of it fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLanguageBinding((AppCompatCheckedTextView) rootView);
  }
}
