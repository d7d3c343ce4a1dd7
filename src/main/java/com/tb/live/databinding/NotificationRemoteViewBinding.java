/*
 * Binds the notification_remote_view layout, whose FrameLayout root is the only view exposed; no
 * child ids are looked up. inflate creates the view from the layout and passes it to bind, which
 * checks it for null and casts it.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class NotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NotificationRemoteViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" when a caller
    // passes null despite the annotation, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new NotificationRemoteViewBinding((FrameLayout) rootView);
  }
}
