/*
 * Wraps the adapter_gif layout: a LinearLayoutCompat root holding a cover image view and a name
 * text view. Inflation creates the root, and bind looks up the two children by id. It returns a
 * binding only when both exist and otherwise throws with the missing id's name.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gifCover;

  @NonNull
  public final AppCompatTextView gifName;

  private AdapterGifBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gifCover, @NonNull AppCompatTextView gifName) {
    this.rootView = rootView;
    this.gifCover = gifCover;
    this.gifName = gifName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. When attachToParent is true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.adapter_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // gifCover is checked before gifName, so when both are missing the error names gifCover. The
      // instance is built only after both are found.
      id = R.id.gifCover;
      AppCompatImageView gifCover = ViewBindings.findChildViewById(rootView, id);
      if (gifCover == null) {
        break missingId;
      }

      id = R.id.gifName;
      AppCompatTextView gifName = ViewBindings.findChildViewById(rootView, id);
      if (gifName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // a ClassCastException.
      return new AdapterGifBinding((LinearLayoutCompat) rootView, gifCover, gifName);
    }
    // The name comes from the id held at the failed break, turning the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
