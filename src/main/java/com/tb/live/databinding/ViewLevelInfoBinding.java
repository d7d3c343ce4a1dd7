/*
 * Binds the level-info layout's views to typed fields so callers reach them without repeated id
 * lookups. Either inflate overload builds the tree from R.layout.view_level_info and passes its
 * root to bind. bind resolves each required child in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The boost countdown area is wrapped in
 * its own IncludeBoostCountDownBinding, and the root itself also serves as yourDataLayout. All
 * fields are final, so an instance never changes after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.WeekDataView;

public final class ViewLevelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatPrice;

  @NonNull
  public final AppCompatTextView earnedLabel;

  @NonNull
  public final AppCompatTextView earnedMoneyTV;

  /**
   * Holds the nested binding for the included countdown layout, so that layout's children are
   * reached through this object rather than as fields of this class.
   */
  @NonNull
  public final IncludeBoostCountDownBinding layoutBoost;

  @NonNull
  public final ConstraintLayout levelInfoContainer;

  @NonNull
  public final LinearLayoutCompat nextLevelLayout;

  @NonNull
  public final AppCompatTextView nextLevelMoneyTV;

  @NonNull
  public final AppCompatTextView nextLevelTV;

  @NonNull
  public final RecyclerView tipRv;

  @NonNull
  public final WeekDataView weekDataView;

  @NonNull
  public final AppCompatTextView yourData;

  @NonNull
  public final ConstraintLayout yourDataLayout;

  @NonNull
  public final AppCompatTextView yourLevel;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument exists;
   * the constructor itself checks nothing.
   */
  private ViewLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatPrice, @NonNull AppCompatTextView earnedLabel,
      @NonNull AppCompatTextView earnedMoneyTV,
      @NonNull IncludeBoostCountDownBinding layoutBoost,
      @NonNull ConstraintLayout levelInfoContainer,
      @NonNull LinearLayoutCompat nextLevelLayout, @NonNull AppCompatTextView nextLevelMoneyTV,
      @NonNull AppCompatTextView nextLevelTV, @NonNull RecyclerView tipRv,
      @NonNull WeekDataView weekDataView, @NonNull AppCompatTextView yourData,
      @NonNull ConstraintLayout yourDataLayout, @NonNull AppCompatTextView yourLevel) {
    this.rootView = rootView;
    this.chatPrice = chatPrice;
    this.earnedLabel = earnedLabel;
    this.earnedMoneyTV = earnedMoneyTV;
    this.layoutBoost = layoutBoost;
    this.levelInfoContainer = levelInfoContainer;
    this.nextLevelLayout = nextLevelLayout;
    this.nextLevelMoneyTV = nextLevelMoneyTV;
    this.nextLevelTV = nextLevelTV;
    this.tipRv = tipRv;
    this.weekDataView = weekDataView;
    this.yourData = yourData;
    this.yourDataLayout = yourDataLayout;
    this.yourLevel = yourLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
    // attach is done separately below; attachToParent true with a null parent therefore fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.view_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewLevelInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id it just tried,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.chat_price;
      AppCompatTextView chatPrice = ViewBindings.findChildViewById(rootView, id);
      if (chatPrice == null) {
        break missingId;
      }

      id = R.id.earnedLabel;
      AppCompatTextView earnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnedLabel == null) {
        break missingId;
      }

      id = R.id.earnedMoneyTV;
      AppCompatTextView earnedMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (earnedMoneyTV == null) {
        break missingId;
      }

      id = R.id.layoutBoost;
      // Looked up as a plain View because only the nested binding needs it, not its concrete type.
      View layoutBoost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoost == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the remaining lookups
      // run.
      IncludeBoostCountDownBinding binding_layoutBoost = IncludeBoostCountDownBinding.bind(layoutBoost);

      id = R.id.levelInfoContainer;
      ConstraintLayout levelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelInfoContainer == null) {
        break missingId;
      }

      id = R.id.nextLevelLayout;
      LinearLayoutCompat nextLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelLayout == null) {
        break missingId;
      }

      id = R.id.nextLevelMoneyTV;
      AppCompatTextView nextLevelMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelMoneyTV == null) {
        break missingId;
      }

      id = R.id.nextLevelTV;
      AppCompatTextView nextLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTV == null) {
        break missingId;
      }

      id = R.id.tipRv;
      RecyclerView tipRv = ViewBindings.findChildViewById(rootView, id);
      if (tipRv == null) {
        break missingId;
      }

      id = R.id.weekDataView;
      WeekDataView weekDataView = ViewBindings.findChildViewById(rootView, id);
      if (weekDataView == null) {
        break missingId;
      }

      id = R.id.yourData;
      AppCompatTextView yourData = ViewBindings.findChildViewById(rootView, id);
      if (yourData == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so yourDataLayout and getRoot() are the same
      // object. A root that is not a ConstraintLayout fails here with ClassCastException, before
      // yourLevel is checked.
      ConstraintLayout yourDataLayout = (ConstraintLayout) rootView;

      id = R.id.yourLevel;
      AppCompatTextView yourLevel = ViewBindings.findChildViewById(rootView, id);
      if (yourLevel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the arguments must stay in the constructor's
      // parameter order, because several of them share the same type and a swap would still
      // compile.
      return new ViewLevelInfoBinding((ConstraintLayout) rootView, chatPrice, earnedLabel,
          earnedMoneyTV, binding_layoutBoost, levelInfoContainer, nextLevelLayout,
          nextLevelMoneyTV, nextLevelTV, tipRv, weekDataView, yourData, yourDataLayout, yourLevel);
    }
    // Turns the last id tried into its resource name. For example, a missing tipRv gives a message
    // ending in ":id/tipRv" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
