/*
 * Connects one inflated layout to typed view references. The three-argument inflate builds the
 * tree from R.layout.view_profile_work_top_star, attaches it only when asked, and always hands it
 * to bind. bind looks up each required child id in a fixed order. It then either passes all
 * seventeen views with the root to the private constructor or throws, naming the first id it could
 * not find. After that the object only holds final references, so callers reach the views through
 * its public fields and nothing is looked up again.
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

import com.tb.live.R;

public final class ViewProfileWorkTopStarBinding implements ViewBinding {
  /**
   * The inflated tree itself, reached only through getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCallTime;

  @NonNull
  public final ConstraintLayout clPayCalls;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clWorkDate;

  @NonNull
  public final ConstraintLayout clWorkTime;

  @NonNull
  public final AppCompatTextView tvAnswerRate;

  @NonNull
  public final AppCompatTextView tvAvTime;

  @NonNull
  public final AppCompatTextView tvAverageTime;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvPayCallWarn;

  @NonNull
  public final AppCompatTextView tvPayCalls;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * Typed as plain View, so a view of any class at this id passes the lookup in bind.
   */
  @NonNull
  public final View vDividerCallTime;

  /**
   * A separate field from tvWorkTime; the two come from different ids, R.id.workTime and
   * R.id.tvWorkTime.
   */
  @NonNull
  public final AppCompatTextView workTime;

  private ViewProfileWorkTopStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallTime, @NonNull ConstraintLayout clPayCalls,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clWorkDate,
      @NonNull ConstraintLayout clWorkTime, @NonNull AppCompatTextView tvAnswerRate,
      @NonNull AppCompatTextView tvAvTime, @NonNull AppCompatTextView tvAverageTime,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvPayCallWarn,
      @NonNull AppCompatTextView tvPayCalls, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvWarn,
      @NonNull AppCompatTextView tvWorkTime, @NonNull View vDividerCallTime,
      @NonNull AppCompatTextView workTime) {
    this.rootView = rootView;
    this.clCallTime = clCallTime;
    this.clPayCalls = clPayCalls;
    this.clRate = clRate;
    this.clWorkDate = clWorkDate;
    this.clWorkTime = clWorkTime;
    this.tvAnswerRate = tvAnswerRate;
    this.tvAvTime = tvAvTime;
    this.tvAverageTime = tvAverageTime;
    this.tvMin = tvMin;
    this.tvPayCallWarn = tvPayCallWarn;
    this.tvPayCalls = tvPayCalls;
    this.tvRate = tvRate;
    this.tvSecond = tvSecond;
    this.tvWarn = tvWarn;
    this.tvWorkTime = tvWorkTime;
    this.vDividerCallTime = vDividerCallTime;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree stays detached and its root
   * receives no layout params from a parent.
   */
  @NonNull
  public static ViewProfileWorkTopStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileWorkTopStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build the root's LayoutParams
    // from the layout XML while leaving the tree detached. With attach true,
    // LayoutInflater.inflate would return parent, but bind needs the layout root.
    View root = inflater.inflate(R.layout.view_profile_work_top_star, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added after inflation, so bind still receives the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. Each lookup result is assigned to a typed
   * local, so a view of another class at a required id fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public static ViewProfileWorkTopStarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in the listed order and only the first absent one is reported. If both
    // tvRate and tvWarn are missing, id still holds R.id.tvRate when the block is left, so the
    // message names tvRate.
    missingId: {
      id = R.id.clCallTime;
      // Searches below rootView for the id; a null result means the layout has no such view and
      // ends the block.
      ConstraintLayout clCallTime = ViewBindings.findChildViewById(rootView, id);
      if (clCallTime == null) {
        break missingId;
      }

      id = R.id.clPayCalls;
      ConstraintLayout clPayCalls = ViewBindings.findChildViewById(rootView, id);
      if (clPayCalls == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.clWorkDate;
      ConstraintLayout clWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (clWorkDate == null) {
        break missingId;
      }

      id = R.id.clWorkTime;
      ConstraintLayout clWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTime == null) {
        break missingId;
      }

      id = R.id.tvAnswerRate;
      AppCompatTextView tvAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRate == null) {
        break missingId;
      }

      id = R.id.tvAvTime;
      AppCompatTextView tvAvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvTime == null) {
        break missingId;
      }

      id = R.id.tvAverageTime;
      AppCompatTextView tvAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPayCallWarn;
      AppCompatTextView tvPayCallWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCallWarn == null) {
        break missingId;
      }

      id = R.id.tvPayCalls;
      AppCompatTextView tvPayCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCalls == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.vDividerCallTime;
      View vDividerCallTime = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCallTime == null) {
        break missingId;
      }

      id = R.id.workTime;
      AppCompatTextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView comes after them,
      // so a missing child is reported before a wrong root type.
      return new ViewProfileWorkTopStarBinding((ConstraintLayout) rootView, clCallTime, clPayCalls,
          clRate, clWorkDate, clWorkTime, tvAnswerRate, tvAvTime, tvAverageTime, tvMin,
          tvPayCallWarn, tvPayCalls, tvRate, tvSecond, tvWarn, tvWorkTime, vDividerCallTime,
          workTime);
    }
    // Turns the int id left by the last assignment into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
