/*
 * Binds the level layout, a ConstraintLayout holding a back image, a LevelInfoView, a
 * RecyclerView, a title text and a title bar, to final fields. Both inflate overloads end in bind,
 * which looks up five ids in order and throws a NullPointerException naming the first one it
 * cannot find; otherwise it returns a holder with all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.level.LevelInfoView;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Typed as the app's own LevelInfoView, so a view of another class under level_info fails the
   * lookup with ClassCastException rather than null.
   */
  @NonNull
  public final LevelInfoView levelInfo;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private; bind calls it only after all five lookups returned non-null views.
   */
  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull LevelInfoView levelInfo, @NonNull RecyclerView levelRv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.levelInfo = levelInfo;
    this.levelRv = levelRv;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id changes before each lookup, so a break leaves it naming the absent view, for example
      // R.id.level_rv when only the RecyclerView is missing.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.level_info;
      LevelInfoView levelInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.level_rv;
      RecyclerView levelRv = ViewBindings.findChildViewById(rootView, id);
      if (levelRv == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; titleBar is a separate
      // ConstraintLayout found by id, not the root.
      return new ActivityLevelBinding((ConstraintLayout) rootView, back, levelInfo, levelRv, title,
          titleBar);
    }
    // getResourceName converts the int id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
