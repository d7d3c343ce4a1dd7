/*
 * Wraps the adapter_center_tag layout, whose root is itself a single AppCompatTextView, so the
 * binding holds no child fields. Both inflate overloads create that view and pass it to bind,
 * which only checks it for null and casts it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class AdapterCenterTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private AdapterCenterTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCenterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCenterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_center_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCenterTagBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException naming the parameter; a non-null
    // view of another type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterCenterTagBinding((AppCompatTextView) rootView);
  }
}
