/*
 * Looks up one LinearLayoutCompat and twelve AppCompatTextViews by id under a given root and holds
 * them in typed fields. inflate adds the layout's content directly into the caller's parent and
 * then calls bind on that parent, so the binding's root is the parent itself rather than a new
 * view. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so any binding it returns has every field set.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class RuleThisWeekV2Binding implements ViewBinding {
  /**
   * The view given to bind. When the binding comes from inflate, this is the parent group the
   * layout was added to, and getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat layoutThisWeekMore;

  @NonNull
  public final AppCompatTextView thisWeekDetails;

  /**
   * The tvHigh fields and the tvKeep fields form two parallel sets of five, one each for Answer,
   * Dislike, Duration, Level and Number.
   */
  @NonNull
  public final AppCompatTextView tvHighAnswer;

  @NonNull
  public final AppCompatTextView tvHighDislike;

  @NonNull
  public final AppCompatTextView tvHighDuration;

  @NonNull
  public final AppCompatTextView tvHighLevel;

  @NonNull
  public final AppCompatTextView tvHighNumber;

  @NonNull
  public final AppCompatTextView tvKeepAnswer;

  @NonNull
  public final AppCompatTextView tvKeepDislike;

  @NonNull
  public final AppCompatTextView tvKeepDuration;

  @NonNull
  public final AppCompatTextView tvKeepLevel;

  @NonNull
  public final AppCompatTextView tvKeepNumber;

  @NonNull
  public final AppCompatTextView tvLastWeekData;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * is ever null.
   */
  private RuleThisWeekV2Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat layoutThisWeekMore, @NonNull AppCompatTextView thisWeekDetails,
      @NonNull AppCompatTextView tvHighAnswer, @NonNull AppCompatTextView tvHighDislike,
      @NonNull AppCompatTextView tvHighDuration, @NonNull AppCompatTextView tvHighLevel,
      @NonNull AppCompatTextView tvHighNumber, @NonNull AppCompatTextView tvKeepAnswer,
      @NonNull AppCompatTextView tvKeepDislike, @NonNull AppCompatTextView tvKeepDuration,
      @NonNull AppCompatTextView tvKeepLevel, @NonNull AppCompatTextView tvKeepNumber,
      @NonNull AppCompatTextView tvLastWeekData) {
    this.rootView = rootView;
    this.layoutThisWeekMore = layoutThisWeekMore;
    this.thisWeekDetails = thisWeekDetails;
    this.tvHighAnswer = tvHighAnswer;
    this.tvHighDislike = tvHighDislike;
    this.tvHighDuration = tvHighDuration;
    this.tvHighLevel = tvHighLevel;
    this.tvHighNumber = tvHighNumber;
    this.tvKeepAnswer = tvKeepAnswer;
    this.tvKeepDislike = tvKeepDislike;
    this.tvKeepDuration = tvKeepDuration;
    this.tvKeepLevel = tvKeepLevel;
    this.tvKeepNumber = tvKeepNumber;
    this.tvLastWeekData = tvLastWeekData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is inflated straight into it; there is no variant
   * that returns a detached view.
   */
  @NonNull
  public static RuleThisWeekV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new content to parent.
    // It returns parent itself, so the result is not needed.
    inflater.inflate(R.layout.rule_this_week_v2, parent);
    // The ids are searched among all of parent's descendants. If parent already holds another
    // child with one of these ids, that child may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static RuleThisWeekV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id holding the id that failed.
      // For example, if tvHighLevel is absent, the first five lookups succeed and the error names
      // tvHighLevel.
      id = R.id.layoutThisWeekMore;
      LinearLayoutCompat layoutThisWeekMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutThisWeekMore == null) {
        break missingId;
      }

      id = R.id.thisWeekDetails;
      AppCompatTextView thisWeekDetails = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekDetails == null) {
        break missingId;
      }

      id = R.id.tvHighAnswer;
      AppCompatTextView tvHighAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHighAnswer == null) {
        break missingId;
      }

      id = R.id.tvHighDislike;
      AppCompatTextView tvHighDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDislike == null) {
        break missingId;
      }

      id = R.id.tvHighDuration;
      AppCompatTextView tvHighDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDuration == null) {
        break missingId;
      }

      id = R.id.tvHighLevel;
      AppCompatTextView tvHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLevel == null) {
        break missingId;
      }

      id = R.id.tvHighNumber;
      AppCompatTextView tvHighNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHighNumber == null) {
        break missingId;
      }

      id = R.id.tvKeepAnswer;
      AppCompatTextView tvKeepAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAnswer == null) {
        break missingId;
      }

      id = R.id.tvKeepDislike;
      AppCompatTextView tvKeepDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepDislike == null) {
        break missingId;
      }

      id = R.id.tvKeepDuration;
      AppCompatTextView tvKeepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepDuration == null) {
        break missingId;
      }

      id = R.id.tvKeepLevel;
      AppCompatTextView tvKeepLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLevel == null) {
        break missingId;
      }

      id = R.id.tvKeepNumber;
      AppCompatTextView tvKeepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepNumber == null) {
        break missingId;
      }

      id = R.id.tvLastWeekData;
      AppCompatTextView tvLastWeekData = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekData == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups have found a view.
      return new RuleThisWeekV2Binding(rootView, layoutThisWeekMore, thisWeekDetails, tvHighAnswer,
          tvHighDislike, tvHighDuration, tvHighLevel, tvHighNumber, tvKeepAnswer, tvKeepDislike,
          tvKeepDuration, tvKeepLevel, tvKeepNumber, tvLastWeekData);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
