/*
 * Binds the fragment_gift layout, a FrameLayout root holding a RecyclerView and a placeholder text
 * view. Both inflate overloads inflate the layout and end in bind. bind resolves the two children
 * by id and either returns an instance whose fields never change or throws naming the missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView giftListView;

  @NonNull
  public final AppCompatTextView giftPlaceHolder;

  private FragmentGiftBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView giftListView,
      @NonNull AppCompatTextView giftPlaceHolder) {
    this.rootView = rootView;
    this.giftListView = giftListView;
    this.giftPlaceHolder = giftPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root for bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      // giftListView is checked before giftPlaceHolder, so if both are absent the error names
      // giftListView.
      id = R.id.giftListView;
      RecyclerView giftListView = ViewBindings.findChildViewById(rootView, id);
      if (giftListView == null) {
        break missingId;
      }

      id = R.id.giftPlaceHolder;
      AppCompatTextView giftPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (giftPlaceHolder == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after both lookups
      // have succeeded.
      return new FragmentGiftBinding((FrameLayout) rootView, giftListView, giftPlaceHolder);
    }
    // getResourceName turns the int still held in id into the package:type/entry name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
