/*
 * Binds the dialog_message_action layout. Its LinearLayoutCompat root is exposed both through
 * getRoot and as clMain, and tv_cancel is the only child that bind looks up and checks.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogMessageActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final TextView tvCancel;

  private DialogMessageActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageActionBinding bind(@NonNull View rootView) {
    // clMain is the root itself, cast rather than looked up, because findChildViewById searches
    // only below the root and could never return the root.
    LinearLayoutCompat cl_main = (LinearLayoutCompat) rootView;

    int id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      // With a single required child no labeled block is needed, so the id is turned into its
      // resource name and thrown at once.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogMessageActionBinding((LinearLayoutCompat) rootView, cl_main, tvCancel);
  }
}
