/*
 * Binds the views of the dialog_real_call layout to typed fields. The fields include a ViewPager2
 * and four checkable indicator images. inflate builds the tree and delegates to bind. bind looks
 * up eight required children in a fixed order and throws with the first missing id. One field,
 * parentRealCall, is not looked up at all: it is the root view itself, cast to ConstraintLayout.
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * non-null once it exists.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;
import com.tb.live.ui.view.CheckableImageView;

/**
 * ViewBinding implementation for {@code dialog_real_call} layout.
 */
public final class DialogRealCallBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as parentRealCall, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final CheckableImageView indicator0;

  @NonNull
  public final CheckableImageView indicator1;

  @NonNull
  public final CheckableImageView indicator2;

  @NonNull
  public final CheckableImageView indicator3;

  @NonNull
  public final AppCompatTextView nextBtn;

  /**
   * Holds the root view, not a child. Code that changes parentRealCall is therefore changing the
   * view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout parentRealCall;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogRealCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat contentLayout,
      @NonNull CheckableImageView indicator0, @NonNull CheckableImageView indicator1,
      @NonNull CheckableImageView indicator2, @NonNull CheckableImageView indicator3,
      @NonNull AppCompatTextView nextBtn, @NonNull ConstraintLayout parentRealCall,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.nextBtn = nextBtn;
    this.parentRealCall = parentRealCall;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params. addView does the attaching and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_real_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the missing view. For example, if
    // indicator0 and indicator1 exist but indicator2 does not, id is R.id.indicator2 and the
    // message names it, not indicator3 or viewPager2.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator0;
      CheckableImageView indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      CheckableImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      CheckableImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      CheckableImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is used directly instead of searching for it among its children, so there is no
      // null check or failure path for this field. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout parentRealCall = (ConstraintLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast twice, giving rootView and
      // parentRealCall the same object.
      return new DialogRealCallBinding((ConstraintLayout) rootView, back, contentLayout, indicator0,
          indicator1, indicator2, indicator3, nextBtn, parentRealCall, viewPager2);
    }
    // Converts the last attempted id into its resource name and throws rather than returning a
    // binding with null views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
