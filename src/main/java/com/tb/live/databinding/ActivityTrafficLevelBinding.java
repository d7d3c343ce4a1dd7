/*
 * Binds the activity_traffic_level layout's views to 32 typed public fields plus a private root: a
 * title bar with a back image, a nested scroll view, a header background, a badge image, five
 * point images with text views, progress line views, a table area with a rows container, and
 * several other text views. Both inflate overloads inflate the layout and pass the root to bind,
 * which can also be called on a root inflated elsewhere. bind looks each child up in alphabetical
 * order of field name, then passes them all to the private constructor, or throws naming the first
 * ID it could not find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Views of R.layout.activity_traffic_level. All 33 fields are non-null: the only constructor is
 * private and called only from bind after all 32 child lookups succeeded.
 */
public final class ActivityTrafficLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutTable;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout contentCard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for progressLine and progressLineDone.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView levelBadge;

  /**
   * Found anywhere below the root, not necessarily as a direct child, because lookups search each
   * child's whole subtree.
   */
  @NonNull
  public final NestedScrollView ntContent;

  /**
   * pointA, pointB, pointC, pointS and pointSS are five separate image fields with no shared
   * container field; bind looks them up in this same order.
   */
  @NonNull
  public final AppCompatImageView pointA;

  @NonNull
  public final AppCompatImageView pointB;

  @NonNull
  public final AppCompatImageView pointC;

  @NonNull
  public final AppCompatImageView pointS;

  @NonNull
  public final AppCompatImageView pointSS;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View progressLine;

  @NonNull
  public final View progressLineDone;

  /**
   * Declared as LinearLayout, so the layout's element with this ID must be a LinearLayout or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvAboutDesc;

  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvB;

  @NonNull
  public final AppCompatTextView tvC;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExposure;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNowHeader;

  @NonNull
  public final AppCompatTextView tvS;

  @NonNull
  public final AppCompatTextView tvSS;

  @NonNull
  public final AppCompatTextView tvTaskHeader;

  @NonNull
  public final AppCompatTextView tvUnlockTitle;

  /**
   * Parameters are positional and many share a type, so the argument order in bind must match this
   * list exactly; swapping two AppCompatTextView arguments still compiles but binds each field to
   * the other's view.
   */
  private ActivityTrafficLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutTable, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout contentCard, @NonNull View headerBg,
      @NonNull AppCompatImageView levelBadge, @NonNull NestedScrollView ntContent,
      @NonNull AppCompatImageView pointA, @NonNull AppCompatImageView pointB,
      @NonNull AppCompatImageView pointC, @NonNull AppCompatImageView pointS,
      @NonNull AppCompatImageView pointSS, @NonNull ConstraintLayout progressLayout,
      @NonNull View progressLine, @NonNull View progressLineDone,
      @NonNull LinearLayout rowsContainer, @NonNull ConstraintLayout tableLayout,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatImageView triangle, @NonNull AppCompatTextView tvA,
      @NonNull AppCompatTextView tvAboutDesc, @NonNull AppCompatTextView tvAboutTitle,
      @NonNull AppCompatTextView tvB, @NonNull AppCompatTextView tvC,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvExposure,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNowHeader,
      @NonNull AppCompatTextView tvS, @NonNull AppCompatTextView tvSS,
      @NonNull AppCompatTextView tvTaskHeader, @NonNull AppCompatTextView tvUnlockTitle) {
    this.rootView = rootView;
    this.aboutTable = aboutTable;
    this.back = back;
    this.contentCard = contentCard;
    this.headerBg = headerBg;
    this.levelBadge = levelBadge;
    this.ntContent = ntContent;
    this.pointA = pointA;
    this.pointB = pointB;
    this.pointC = pointC;
    this.pointS = pointS;
    this.pointSS = pointSS;
    this.progressLayout = progressLayout;
    this.progressLine = progressLine;
    this.progressLineDone = progressLineDone;
    this.rowsContainer = rowsContainer;
    this.tableLayout = tableLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.triangle = triangle;
    this.tvA = tvA;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutTitle = tvAboutTitle;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvDesc = tvDesc;
    this.tvExposure = tvExposure;
    this.tvLevel = tvLevel;
    this.tvNowHeader = tvNowHeader;
    this.tvS = tvS;
    this.tvSS = tvSS;
    this.tvTaskHeader = tvTaskHeader;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout parameters; attaching
    // happens below, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_traffic_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficLevelBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being sought, so a break out of this block leaves id
    // naming the first missing view, and no later lookups run.
    missingId: {
      id = R.id.aboutTable;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself; if rootView is not a ViewGroup it returns null here, so aboutTable is reported
      // missing. The view is returned through an unchecked cast to the variable's type, so a view
      // of another class under this ID throws ClassCastException instead of yielding null.
      ConstraintLayout aboutTable = ViewBindings.findChildViewById(rootView, id);
      if (aboutTable == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentCard;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.levelBadge;
      AppCompatImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      id = R.id.ntContent;
      NestedScrollView ntContent = ViewBindings.findChildViewById(rootView, id);
      if (ntContent == null) {
        break missingId;
      }

      // The five point lookups run in letter order A, B, C, S, SS; if both pointC and pointSS are
      // absent, only pointC is reported.
      id = R.id.pointA;
      AppCompatImageView pointA = ViewBindings.findChildViewById(rootView, id);
      if (pointA == null) {
        break missingId;
      }

      id = R.id.pointB;
      AppCompatImageView pointB = ViewBindings.findChildViewById(rootView, id);
      if (pointB == null) {
        break missingId;
      }

      id = R.id.pointC;
      AppCompatImageView pointC = ViewBindings.findChildViewById(rootView, id);
      if (pointC == null) {
        break missingId;
      }

      id = R.id.pointS;
      AppCompatImageView pointS = ViewBindings.findChildViewById(rootView, id);
      if (pointS == null) {
        break missingId;
      }

      id = R.id.pointSS;
      AppCompatImageView pointSS = ViewBindings.findChildViewById(rootView, id);
      if (pointSS == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // progressLine is looked up before progressLineDone, so when both are absent the message
      // names progressLine.
      id = R.id.progressLine;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progressLineDone;
      View progressLineDone = ViewBindings.findChildViewById(rootView, id);
      if (progressLineDone == null) {
        break missingId;
      }

      id = R.id.rowsContainer;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The text-view lookups from here to tvUnlockTitle follow the same pattern; a layout lacking
      // both tvB and tvS reports only tvB, as it comes first.
      id = R.id.tvA;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvAboutDesc;
      AppCompatTextView tvAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      AppCompatTextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvB;
      AppCompatTextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvC;
      AppCompatTextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExposure;
      AppCompatTextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNowHeader;
      AppCompatTextView tvNowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHeader == null) {
        break missingId;
      }

      id = R.id.tvS;
      AppCompatTextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvSS;
      AppCompatTextView tvSS = ViewBindings.findChildViewById(rootView, id);
      if (tvSS == null) {
        break missingId;
      }

      id = R.id.tvTaskHeader;
      AppCompatTextView tvTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHeader == null) {
        break missingId;
      }

      id = R.id.tvUnlockTitle;
      AppCompatTextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The root is cast only after all 32 lookups succeed, so a root whose children are all
      // present but which is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityTrafficLevelBinding((ConstraintLayout) rootView, aboutTable, back,
          contentCard, headerBg, levelBadge, ntContent, pointA, pointB, pointC, pointS, pointSS,
          progressLayout, progressLine, progressLineDone, rowsContainer, tableLayout, title,
          titleBar, triangle, tvA, tvAboutDesc, tvAboutTitle, tvB, tvC, tvDesc, tvExposure, tvLevel,
          tvNowHeader, tvS, tvSS, tvTaskHeader, tvUnlockTitle);
    }
    // The name comes from the id left by the break, in full package:type/entry form, so the
    // message ends in id/ and the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
