/*
 * Binds the dialog_sample_rule layout to fifteen typed final fields: six text views, a nested
 * exampleLayout, a media3 PlayerView, six image views and a plain View named line. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every child by id in a
 * fixed order and fails on the first gap. Otherwise it returns a binding whose getRoot gives back
 * the same root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogSampleRuleBinding implements ViewBinding {
  /**
   * Private, so callers reach the tree only through getRoot; its ConstraintLayout type is enforced
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView example;

  /**
   * Also a ConstraintLayout, but found as a descendant by id, so it is a separate view from
   * rootView even though both share a class.
   */
  @NonNull
  public final ConstraintLayout exampleLayout;

  @NonNull
  public final PlayerView exampleVideo;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView label1;

  @NonNull
  public final AppCompatImageView label2;

  @NonNull
  public final AppCompatImageView label3;

  /**
   * Typed as plain View, so bind accepts any view class under the line id without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView sampleType;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * Reached only from bind once all fifteen lookups succeed, so no public field is ever null.
   */
  private DialogSampleRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView example,
      @NonNull ConstraintLayout exampleLayout, @NonNull PlayerView exampleVideo,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView label1,
      @NonNull AppCompatImageView label2, @NonNull AppCompatImageView label3, @NonNull View line,
      @NonNull AppCompatTextView sampleType, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3) {
    this.rootView = rootView;
    this.close = close;
    this.example = example;
    this.exampleLayout = exampleLayout;
    this.exampleVideo = exampleVideo;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.line = line;
    this.sampleType = sampleType;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and inflated without parent layout params;
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so bind receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_sample_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing-view check jump to one error path. id is assigned
    // before each search, so after a break it still holds the id that failed. For example, when
    // only text2 is absent, thirteen checks pass first, the message names text2, and text3 is
    // never searched.
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.example;
      AppCompatTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleLayout;
      ConstraintLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.exampleVideo;
      PlayerView exampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (exampleVideo == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatImageView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatImageView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatImageView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sampleType;
      AppCompatTextView sampleType = ViewBindings.findChildViewById(rootView, id);
      if (sampleType == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly: twelve of the views share the
      // AppCompatTextView or AppCompatImageView type, so a swap would still compile.
      return new DialogSampleRuleBinding((ConstraintLayout) rootView, close, example, exampleLayout,
          exampleVideo, image1, image2, image3, label1, label2, label3, line, sampleType, text1,
          text2, text3);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
