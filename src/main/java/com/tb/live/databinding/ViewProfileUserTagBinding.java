/*
 * Wraps the view_profile_user_tag layout, whose root is itself a RecyclerView, so bind performs no
 * child lookups and both getRoot and tagRv return the same view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ViewProfileUserTagBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tagRv;

  private ViewProfileUserTagBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUserTagBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no child lookup would otherwise fail first; a null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the tag list are one object; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView tagRv = (RecyclerView) rootView;

    return new ViewProfileUserTagBinding((RecyclerView) rootView, tagRv);
  }
}
