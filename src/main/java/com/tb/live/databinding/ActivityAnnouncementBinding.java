/*
 * Gives typed access to the views of activity_announcement: both inflate overloads build the view
 * tree and pass it to bind, which finds each required view by id before the private constructor
 * runs, so a returned binding never holds a null field.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the back image and the announcement list of activity_announcement. bind either fills every
 * field or throws.
 */
public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  private ActivityAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other root type throws
      // ClassCastException.
      return new ActivityAnnouncementBinding((ConstraintLayout) rootView, ivBack, rv);
    }
    // With rv absent, id still holds R.id.rv and the message ends with its full name, of the form
    // package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
