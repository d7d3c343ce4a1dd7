/*
 * Binds the views of the dialog_online_to_long layout to typed fields so callers can reach them
 * without their own lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up the seven required children by id and either builds the binding or throws, naming
 * the first id it could not find. The constructor is private, so bind is the only way to get an
 * instance, and every field is set once from views bind has already checked for null.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * ViewBinding implementation for {@code dialog_online_to_long} layout.
 */
public final class DialogOnlineToLongBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot(); bind casts the view it is
   * given to ConstraintLayout, so a root of another type fails with ClassCastException before any
   * binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvIKnow;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOnlineToLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvIKnow, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvIKnow = tvIKnow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineToLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineToLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_to_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineToLongBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports exactly the view
    // that was missing. The lookup order decides which one is named when several are absent: with
    // tv1 and tv2 both missing, the loop stops at tv1 and the message names it.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      AppCompatTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOnlineToLongBinding((ConstraintLayout) rootView, ivClose, tv1, tv2, tv3,
          tvIKnow, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/tv2, and the failure surfaces as an exception instead of a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
