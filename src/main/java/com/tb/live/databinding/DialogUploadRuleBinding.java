/*
 * Gives typed, final references to the views of the dialog_upload_rule layout so callers skip
 * their own id lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * a caller that already holds an inflated root can call bind directly. bind finds every expected
 * child by id in a fixed order and hands them all to the private constructor, so an instance
 * exists only when each view was found. getRoot returns the same ConstraintLayout that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogUploadRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its layout id with underscores dropped, e.g. R.id.bad_1 becomes bad1 and
   * R.id.bad_1_hint becomes bad1Hint, as the lookups in bind show.
   */
  @NonNull
  public final AppCompatImageView bad1;

  @NonNull
  public final AppCompatTextView bad1Hint;

  @NonNull
  public final AppCompatImageView bad2;

  @NonNull
  public final AppCompatTextView bad2Hint;

  @NonNull
  public final AppCompatImageView bad3;

  @NonNull
  public final AppCompatTextView bad3Hint;

  @NonNull
  public final AppCompatImageView badTag;

  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final AppCompatImageView ok1;

  @NonNull
  public final AppCompatTextView ok1Hint;

  @NonNull
  public final AppCompatImageView ok2;

  @NonNull
  public final AppCompatTextView ok2Hint;

  @NonNull
  public final AppCompatImageView ok3;

  @NonNull
  public final AppCompatTextView ok3Hint;

  @NonNull
  public final AppCompatImageView okTag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topBg;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind to pass only views it found.
   */
  private DialogUploadRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bad1, @NonNull AppCompatTextView bad1Hint,
      @NonNull AppCompatImageView bad2, @NonNull AppCompatTextView bad2Hint,
      @NonNull AppCompatImageView bad3, @NonNull AppCompatTextView bad3Hint,
      @NonNull AppCompatImageView badTag, @NonNull AppCompatTextView gotIt,
      @NonNull AppCompatImageView ok1, @NonNull AppCompatTextView ok1Hint,
      @NonNull AppCompatImageView ok2, @NonNull AppCompatTextView ok2Hint,
      @NonNull AppCompatImageView ok3, @NonNull AppCompatTextView ok3Hint,
      @NonNull AppCompatImageView okTag, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView topBg) {
    this.rootView = rootView;
    this.bad1 = bad1;
    this.bad1Hint = bad1Hint;
    this.bad2 = bad2;
    this.bad2Hint = bad2Hint;
    this.bad3 = bad3;
    this.bad3Hint = bad3Hint;
    this.badTag = badTag;
    this.gotIt = gotIt;
    this.ok1 = ok1;
    this.ok1Hint = ok1Hint;
    this.ok2 = ok2;
    this.ok2Hint = ok2Hint;
    this.ok3 = ok3;
    this.ok3Hint = ok3Hint;
    this.okTag = okTag;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build layout params
    // from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // instead of the parent; passing parent still lets it build layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_upload_rule, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so on a break id names the first view not found and
    // later lookups are skipped; e.g. with bad_1 present but bad_1_hint absent, control leaves
    // after the second search with id equal to R.id.bad_1_hint.
    missingId: {
      id = R.id.bad_1;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      AppCompatImageView bad1 = ViewBindings.findChildViewById(rootView, id);
      if (bad1 == null) {
        break missingId;
      }

      id = R.id.bad_1_hint;
      AppCompatTextView bad1Hint = ViewBindings.findChildViewById(rootView, id);
      if (bad1Hint == null) {
        break missingId;
      }

      id = R.id.bad_2;
      AppCompatImageView bad2 = ViewBindings.findChildViewById(rootView, id);
      if (bad2 == null) {
        break missingId;
      }

      id = R.id.bad_2_hint;
      AppCompatTextView bad2Hint = ViewBindings.findChildViewById(rootView, id);
      if (bad2Hint == null) {
        break missingId;
      }

      id = R.id.bad_3;
      AppCompatImageView bad3 = ViewBindings.findChildViewById(rootView, id);
      if (bad3 == null) {
        break missingId;
      }

      id = R.id.bad_3_hint;
      AppCompatTextView bad3Hint = ViewBindings.findChildViewById(rootView, id);
      if (bad3Hint == null) {
        break missingId;
      }

      id = R.id.badTag;
      AppCompatImageView badTag = ViewBindings.findChildViewById(rootView, id);
      if (badTag == null) {
        break missingId;
      }

      id = R.id.gotIt;
      AppCompatTextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.ok_1;
      AppCompatImageView ok1 = ViewBindings.findChildViewById(rootView, id);
      if (ok1 == null) {
        break missingId;
      }

      id = R.id.ok_1_hint;
      AppCompatTextView ok1Hint = ViewBindings.findChildViewById(rootView, id);
      if (ok1Hint == null) {
        break missingId;
      }

      id = R.id.ok_2;
      AppCompatImageView ok2 = ViewBindings.findChildViewById(rootView, id);
      if (ok2 == null) {
        break missingId;
      }

      id = R.id.ok_2_hint;
      AppCompatTextView ok2Hint = ViewBindings.findChildViewById(rootView, id);
      if (ok2Hint == null) {
        break missingId;
      }

      id = R.id.ok_3;
      AppCompatImageView ok3 = ViewBindings.findChildViewById(rootView, id);
      if (ok3 == null) {
        break missingId;
      }

      id = R.id.ok_3_hint;
      AppCompatTextView ok3Hint = ViewBindings.findChildViewById(rootView, id);
      if (ok3Hint == null) {
        break missingId;
      }

      id = R.id.okTag;
      AppCompatImageView okTag = ViewBindings.findChildViewById(rootView, id);
      if (okTag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new DialogUploadRuleBinding((ConstraintLayout) rootView, bad1, bad1Hint, bad2,
          bad2Hint, bad3, bad3Hint, badTag, gotIt, ok1, ok1Hint, ok2, ok2Hint, ok3, ok3Hint, okTag,
          title, topBg);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
