/*
 * Inflates or wraps the dialog_disable_message_notification layout and holds its ConstraintLayout
 * root and three required child views as final fields. Both inflate overloads end in bind, so
 * every instance is built by bind, which looks up each child by id in order and either returns the
 * binding or throws naming the first id it could not find. Nothing is cached: each call makes a
 * new binding over the view tree it is given.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogDisableMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public static DialogDisableMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so it keeps whatever the
    // caller later gives it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisableMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_disable_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogDisableMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clMain, @NonNull TextView tvContent, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
  }

  @NonNull
  public static DialogDisableMessageNotificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.cl_main;
      LinearLayoutCompat clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDisableMessageNotificationBinding((ConstraintLayout) rootView, clMain,
          tvContent, tvIKnow);
    }
    // Checks stop at the first gap, so if both tv_content and tv_i_know are absent the message
    // names only tv_content, as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
