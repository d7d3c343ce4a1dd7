/*
 * Builds typed references to the seventeen required children of the view_profile_work_daily
 * layout: five ConstraintLayout sections, eleven text views and one divider view. The inflate
 * overloads produce the tree and always finish in bind. bind looks each child up by id in a fixed
 * order and passes them, with the root cast to ConstraintLayout, to the private constructor. If
 * any child is absent, no binding is created; a NullPointerException names the first missing id
 * instead. The fields are final, so a binding keeps pointing at the same views for as long as it
 * lives.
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

public final class ViewProfileWorkDailyBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the child fields all lie beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.clWorkDate is also looked up by ViewProfileWorkGroupBinding; ids resolve within whichever
   * root is passed to bind, so the same id in different layouts does not clash.
   */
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

  @NonNull
  public final View vDividerCallTime;

  @NonNull
  public final AppCompatTextView workTime;

  /**
   * The order of the parameters must match the positional call in bind; several neighbours share
   * the type AppCompatTextView, so a swapped pair would still compile but wire the wrong views.
   */
  private ViewProfileWorkDailyBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewProfileWorkDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileWorkDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_profile_work_daily, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileWorkDailyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Seventeen sequential checks share this block; the first null breaks out with id set to that
    // view's id, so later views are never looked up.
    missingId: {
      id = R.id.clCallTime;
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

      // Lookups return whatever type the variable declares; if the view with this id were not an
      // AppCompatTextView, the assignment would fail with ClassCastException rather than reaching
      // the null check.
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
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View vDividerCallTime = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCallTime == null) {
        break missingId;
      }

      id = R.id.workTime;
      AppCompatTextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new ViewProfileWorkDailyBinding((ConstraintLayout) rootView, clCallTime, clPayCalls,
          clRate, clWorkDate, clWorkTime, tvAnswerRate, tvAvTime, tvAverageTime, tvMin,
          tvPayCallWarn, tvPayCalls, tvRate, tvSecond, tvWarn, tvWorkTime, vDividerCallTime,
          workTime);
    }
    // Turns the id from the failed check into a readable name; if tvRate and workTime are both
    // missing, tvRate is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
