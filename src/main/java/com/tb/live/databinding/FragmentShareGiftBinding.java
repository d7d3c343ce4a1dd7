/*
 * Gives typed access to the fragment_share_gift layout: a FrameLayout root with the required views
 * giftListView and giftPlaceHolder. Inflating goes through either inflate overload into bind. bind
 * finds both children by id, in that order, and builds the binding only if both exist; otherwise
 * it throws, naming the first absent id.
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

public final class FragmentShareGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView giftListView;

  @NonNull
  public final AppCompatTextView giftPlaceHolder;

  /**
   * Private so that bind, which checks both views first, is the only way to create a binding.
   */
  private FragmentShareGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView giftListView, @NonNull AppCompatTextView giftPlaceHolder) {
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
  public static FragmentShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.fragment_share_gift, parent, false);
    // A true value needs a non-null parent, and the root joins parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If giftListView is missing, the break leaves id at R.id.giftListView, so the error names it
    // even if giftPlaceHolder is also absent.
    missingId: {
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

      // The root is cast to FrameLayout only after both lookups pass; any other root type throws
      // ClassCastException.
      return new FragmentShareGiftBinding((FrameLayout) rootView, giftListView, giftPlaceHolder);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
