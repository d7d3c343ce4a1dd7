/*
 * Exposes the eight views of the rule_this_week layout, two AppCompatImageView and six
 * AppCompatTextView fields, after the layout is inflated into a required parent. inflate adds the
 * layout to parent and then binds that parent, so getRoot returns the caller's container. bind
 * looks up each id in turn, stops at the first absent one and throws with its resource name. An
 * instance is built only when all eight views are present.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class RuleThisWeekBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView rankSmallLevel;

  @NonNull
  public final AppCompatImageView rankSmallNextLevel;

  @NonNull
  public final AppCompatTextView tvConnected;

  @NonNull
  public final AppCompatTextView tvCurrentDuration;

  @NonNull
  public final AppCompatTextView tvCurrentRate;

  @NonNull
  public final AppCompatTextView tvNextDuration;

  @NonNull
  public final AppCompatTextView tvNextLevel;

  @NonNull
  public final AppCompatTextView tvNextRate;

  private RuleThisWeekBinding(@NonNull View rootView, @NonNull AppCompatImageView rankSmallLevel,
      @NonNull AppCompatImageView rankSmallNextLevel, @NonNull AppCompatTextView tvConnected,
      @NonNull AppCompatTextView tvCurrentDuration, @NonNull AppCompatTextView tvCurrentRate,
      @NonNull AppCompatTextView tvNextDuration, @NonNull AppCompatTextView tvNextLevel,
      @NonNull AppCompatTextView tvNextRate) {
    this.rootView = rootView;
    this.rankSmallLevel = rankSmallLevel;
    this.rankSmallNextLevel = rankSmallNextLevel;
    this.tvConnected = tvConnected;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvCurrentRate = tvCurrentRate;
    this.tvNextDuration = tvNextDuration;
    this.tvNextLevel = tvNextLevel;
    this.tvNextRate = tvNextRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleThisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException naming "parent" before inflating, because inflation here always
    // attaches into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rule_this_week, parent);
    // Binds parent, not a new root, so the lookups below search every child of the caller's
    // container, including children added before this layout.
    return bind(parent);
  }

  @NonNull
  public static RuleThisWeekBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides which view is reported when several are missing. For example, if
    // both tvCurrentRate and tvNextRate are absent, id is R.id.tvCurrentRate at the break and only
    // that name appears in the message.
    missingId: {
      id = R.id.rankSmallLevel;
      AppCompatImageView rankSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankSmallLevel == null) {
        break missingId;
      }

      id = R.id.rankSmallNextLevel;
      AppCompatImageView rankSmallNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankSmallNextLevel == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      AppCompatTextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      AppCompatTextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvCurrentRate;
      AppCompatTextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvNextDuration;
      AppCompatTextView tvNextDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDuration == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      AppCompatTextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextRate;
      AppCompatTextView tvNextRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them share one type, so
      // swapping two text views would still compile but would bind the wrong view to a field.
      return new RuleThisWeekBinding(rootView, rankSmallLevel, rankSmallNextLevel, tvConnected,
          tvCurrentDuration, tvCurrentRate, tvNextDuration, tvNextLevel, tvNextRate);
    }
    // This point is reached only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
