/*
 * Binds six children of the activity_share_tag layout to typed fields: an ImageView, a
 * RecyclerView, a SwipeRefreshLayout, a nested ConstraintLayout and two text views. Both inflate
 * overloads end in bind, which looks up the six children in order and throws naming the first ID
 * it cannot find. A binding is therefore only built when every field is non-null. The root must be
 * a ConstraintLayout, since bind casts it to that type.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * activity_share_tag.xml
 */
public final class ActivityShareTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBack and tvTitle are typed as the plain platform ImageView and TextView, while tvEmpty is an
   * AppCompatTextView; the view at each ID must match its class, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * rv and srl are looked up separately, so bind does not check whether the RecyclerView sits
   * inside the SwipeRefreshLayout; the layout alone decides that.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * toolbar is a child ConstraintLayout found by R.id.toolbar, a different view from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ActivityShareTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityShareTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShareTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Several IDs here are in snake case, such as iv_back for ivBack and tv_empty for tvEmpty,
      // so renaming one in the layout means changing its lookup here and not only the field.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShareTagBinding((ConstraintLayout) rootView, ivBack, rv, srl, toolbar,
          tvEmpty, tvTitle);
    }
    // If, say, srl is the first view missing, id holds R.id.srl at this point and getResourceName
    // turns it into a name ending in :id/srl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
