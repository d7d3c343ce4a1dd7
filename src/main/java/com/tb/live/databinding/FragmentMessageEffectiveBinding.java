/*
 * Wraps an inflated layout that has a ConstraintLayout root and three descendant views: one
 * ShapeableImageView and two text views. Each inflate overload inflates the layout and calls bind,
 * which resolves the views by id and fails before construction if any is absent, so the public
 * fields are never null once an instance exists.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class FragmentMessageEffectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView gifIV;

  @NonNull
  public final AppCompatTextView rule1TV;

  @NonNull
  public final AppCompatTextView rule2TV;

  private FragmentMessageEffectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView gifIV, @NonNull AppCompatTextView rule1TV,
      @NonNull AppCompatTextView rule2TV) {
    this.rootView = rootView;
    this.gifIV = gifIV;
    this.rule1TV = rule1TV;
    this.rule2TV = rule2TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageEffectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageEffectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root reaches bind, while the parent only
    // lends LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_effective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageEffectiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gifIV;
      // The view type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      ShapeableImageView gifIV = ViewBindings.findChildViewById(rootView, id);
      if (gifIV == null) {
        break missingId;
      }

      id = R.id.rule1TV;
      AppCompatTextView rule1TV = ViewBindings.findChildViewById(rootView, id);
      if (rule1TV == null) {
        break missingId;
      }

      id = R.id.rule2TV;
      AppCompatTextView rule2TV = ViewBindings.findChildViewById(rootView, id);
      if (rule2TV == null) {
        break missingId;
      }

      return new FragmentMessageEffectiveBinding((ConstraintLayout) rootView, gifIV, rule1TV,
          rule2TV);
    }
    // With gifIV found and rule1TV missing, id equals R.id.rule1TV here, so the message names
    // rule1TV and rule2TV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
