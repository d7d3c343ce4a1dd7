/*
 * Binds the unknown-message row, whose layout root is itself the only text view, so no child
 * lookup is needed. inflate delegates to bind, which only checks for null and casts.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ItemMessageUnknownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * rootView and tvContent always receive the same object from bind, so both fields name one view.
   */
  private ItemMessageUnknownBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUnknownBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would yield a binding holding
    // nulls instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the content view; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ItemMessageUnknownBinding((TextView) rootView, tvContent);
  }
}
