/*
 * Wraps the dialog_im_notification layout. The inflate overloads produce the view tree, and bind
 * locates five children under the root: clContent, ivClose, sv, tvContent and tvIKnow, in that
 * order. It returns a holder whose final fields expose them. If any lookup comes back null,
 * binding stops and a NullPointerException names that id, so a returned binding never holds a null
 * view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogImNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvIKnow;

  /**
   * Only bind constructs instances, and only once every child has been found, so every field is
   * non-null.
   */
  private DialogImNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull ScrollView sv, @NonNull TextView tvContent, @NonNull AppCompatTextView tvIKnow) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does. That keeps the root available to
    // bind either way, and it means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_im_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If sv is absent, for example, clContent and ivClose were
    // already found, tvContent and tvIKnow are skipped, and the error names sv.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The field is typed as a plain TextView, so any TextView subclass with this id is accepted;
      // a view that is not a TextView throws ClassCastException instead.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      AppCompatTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; anything else throws
      // here.
      return new DialogImNotificationBinding((ConstraintLayout) rootView, clContent, ivClose, sv,
          tvContent, tvIKnow);
    }
    // getResourceName converts the failing numeric id into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
