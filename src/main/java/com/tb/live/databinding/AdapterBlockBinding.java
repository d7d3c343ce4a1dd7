/*
 * Wraps the views of the adapter_block layout so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. Bind
 * resolves seven child views by id and builds the instance through the private constructor only if
 * every one is present. Callers that already hold an inflated view can call bind directly. Once
 * built, the binding keeps fixed references to the root and its children and does not look them up
 * again.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class AdapterBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final AppCompatCheckedTextView call;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView unBlock;

  private AdapterBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarFrame,
      @NonNull AppCompatCheckedTextView call, @NonNull AppCompatImageView message,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView state,
      @NonNull AppCompatTextView unBlock) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.call = call;
    this.message = message;
    this.name = name;
    this.state = state;
    this.unBlock = unBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps it from
    // attaching here. Attaching, if asked for, happens next through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so a miss leaves the
      // exact id for the error below. For example, if avatar and avatarFrame are found but call is
      // not, id stays R.id.call and the later views are not searched.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatCheckedTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.unBlock;
      AppCompatTextView unBlock = ViewBindings.findChildViewById(rootView, id);
      if (unBlock == null) {
        break missingId;
      }

      return new AdapterBlockBinding((ConstraintLayout) rootView, avatar, avatarFrame, call,
          message, name, state, unBlock);
    }
    // Turns the failed id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
