/*
 * Wraps the adapter_level layout: a LinearLayoutCompat root whose four children, three text views
 * and a FrameLayout, are exposed as fields. Inflation creates the root, and bind resolves the
 * children by id in a fixed order. It builds the binding only if all four exist and otherwise
 * throws with the name of the first absent id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView levelTV;

  @NonNull
  public final FrameLayout priceMinuteBg;

  @NonNull
  public final AppCompatTextView priceMinuteTV;

  @NonNull
  public final AppCompatTextView weekEarnedTV;

  private AdapterLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView levelTV, @NonNull FrameLayout priceMinuteBg,
      @NonNull AppCompatTextView priceMinuteTV, @NonNull AppCompatTextView weekEarnedTV) {
    this.rootView = rootView;
    this.levelTV = levelTV;
    this.priceMinuteBg = priceMinuteBg;
    this.priceMinuteTV = priceMinuteTV;
    this.weekEarnedTV = weekEarnedTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields matching layout params, while false defers attaching. When
    // attachToParent is true the root is then appended to parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being tried, so a break carries it to the error. For instance, with
      // levelTV found and priceMinuteBg missing, the message names priceMinuteBg and the last two
      // views are never searched.
      id = R.id.levelTV;
      AppCompatTextView levelTV = ViewBindings.findChildViewById(rootView, id);
      if (levelTV == null) {
        break missingId;
      }

      id = R.id.priceMinuteBg;
      FrameLayout priceMinuteBg = ViewBindings.findChildViewById(rootView, id);
      if (priceMinuteBg == null) {
        break missingId;
      }

      id = R.id.priceMinuteTV;
      AppCompatTextView priceMinuteTV = ViewBindings.findChildViewById(rootView, id);
      if (priceMinuteTV == null) {
        break missingId;
      }

      id = R.id.weekEarnedTV;
      AppCompatTextView weekEarnedTV = ViewBindings.findChildViewById(rootView, id);
      if (weekEarnedTV == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast needs the root to be a LinearLayoutCompat.
      return new AdapterLevelBinding((LinearLayoutCompat) rootView, levelTV, priceMinuteBg,
          priceMinuteTV, weekEarnedTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
