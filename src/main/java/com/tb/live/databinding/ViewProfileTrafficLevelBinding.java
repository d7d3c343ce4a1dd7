/*
 * Builds typed references to the views of the view_profile_traffic_level layout so callers can use
 * them without repeated id lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind finds ten required children by id and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding exists only when every listed child was
 * found; the first missing one stops construction with a NullPointerException naming its resource.
 * The view fields are public and final, so callers read them directly and the references never
 * change for the binding's life.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewProfileTrafficLevelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FrameLayout lockTagLayout;

  @NonNull
  public final LinearLayout newOverlayLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvLevelPrefix;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final LinearLayout valueLayout;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there.
   */
  private ViewProfileTrafficLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView img,
      @NonNull FrameLayout lockTagLayout, @NonNull LinearLayout newOverlayLayout,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvLevelPrefix, @NonNull AppCompatTextView tvLevelValue,
      @NonNull AppCompatTextView tvNew, @NonNull LinearLayout valueLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
    this.lockTagLayout = lockTagLayout;
    this.newOverlayLayout = newOverlayLayout;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvLevelPrefix = tvLevelPrefix;
    this.tvLevelValue = tvLevelValue;
    this.tvNew = tvNew;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTrafficLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileTrafficLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_profile_traffic_level, parent, false);
    if (attachToParent) {
      // This dereferences parent, so passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTrafficLevelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failing lookup;
    // falling through to the return means all ten views were found.
    missingId: {
      id = R.id.bg;
      // Lookup order decides which id is reported when several are absent: if both bg and title
      // are missing, bg is checked first, so the message names bg.
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lockTagLayout;
      FrameLayout lockTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockTagLayout == null) {
        break missingId;
      }

      id = R.id.newOverlayLayout;
      LinearLayout newOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOverlayLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLevelPrefix;
      AppCompatTextView tvLevelPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPrefix == null) {
        break missingId;
      }

      id = R.id.tvLevelValue;
      AppCompatTextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ViewProfileTrafficLevelBinding((ConstraintLayout) rootView, bg, img, lockTagLayout,
          newOverlayLayout, title, tvCountdown, tvLevelPrefix, tvLevelValue, tvNew, valueLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if only
    // tvNew is missing, id still equals R.id.tvNew and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
