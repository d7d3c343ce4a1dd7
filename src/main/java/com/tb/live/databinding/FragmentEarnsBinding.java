/*
 * Holds direct references to the views of the fragment_earns layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root view to bind. Both paths end in bind, which looks up each
 * required child by its R.id value in a fixed sequence and stops at the first one that is absent.
 * Only when every lookup succeeds does bind call the private constructor, which stores each view
 * in a final field, so a built instance has no null view fields. A missing view raises a
 * NullPointerException naming the absent id, and the layout root must be a ConstraintLayout.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

/**
 * Each public field is final and set once by the constructor, so a reference read from an instance
 * stays bound to the same view for the life of the instance. Changing a view's id or type in
 * fragment_earns means changing its field, its constructor parameter, its lookup in bind and its
 * argument in the constructor call together.
 */
public final class FragmentEarnsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root it is given to that class before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The day-prefixed text views come in Coin and Name pairs and are declared in string order of
   * their names, which is why day10, day1112, day1316 and day1720 appear before day1. The same
   * order is used by the constructor parameters and by the lookups in bind, so keeping the three
   * in step makes a mismatch easier to spot.
   */
  @NonNull
  public final AppCompatTextView day10Coin;

  @NonNull
  public final AppCompatTextView day10Name;

  @NonNull
  public final AppCompatTextView day1112Coin;

  @NonNull
  public final AppCompatTextView day1112Name;

  @NonNull
  public final AppCompatTextView day1316Coin;

  @NonNull
  public final AppCompatTextView day1316Name;

  @NonNull
  public final AppCompatTextView day1720Coin;

  @NonNull
  public final AppCompatTextView day1720Name;

  @NonNull
  public final AppCompatTextView day1Coin;

  @NonNull
  public final AppCompatTextView day1Name;

  @NonNull
  public final AppCompatTextView day2Coin;

  @NonNull
  public final AppCompatTextView day2Name;

  @NonNull
  public final AppCompatTextView day3Coin;

  @NonNull
  public final AppCompatTextView day3Name;

  @NonNull
  public final AppCompatTextView day4Coin;

  @NonNull
  public final AppCompatTextView day4Name;

  @NonNull
  public final AppCompatTextView day5Coin;

  @NonNull
  public final AppCompatTextView day5Name;

  @NonNull
  public final AppCompatTextView day6Coin;

  @NonNull
  public final AppCompatTextView day6Name;

  @NonNull
  public final AppCompatTextView day7Coin;

  @NonNull
  public final AppCompatTextView day7Name;

  @NonNull
  public final AppCompatTextView day8Coin;

  @NonNull
  public final AppCompatTextView day8Name;

  @NonNull
  public final AppCompatTextView day9Coin;

  @NonNull
  public final AppCompatTextView day9Name;

  /**
   * A LinearLayout rather than a text view, so code that treats it as a container (for example
   * toggling its visibility) reaches everything nested inside it at once.
   */
  @NonNull
  public final LinearLayout dayRule;

  /**
   * The rank fields mix AppCompatImageView, AppCompatTextView, ShapeableImageView and
   * RecyclerView, and each field type has to match the class of the view with that id in the
   * layout, since bind assigns the looked-up view to a variable of this type.
   */
  @NonNull
  public final AppCompatImageView rankFirstCrown;

  @NonNull
  public final AppCompatTextView rankFirstIncome;

  @NonNull
  public final AppCompatTextView rankFirstName;

  @NonNull
  public final ShapeableImageView rankFirstProfile;

  /**
   * Despite its name this field is typed as an AppCompatTextView, not a layout container, so only
   * TextView operations are available on it through this reference.
   */
  @NonNull
  public final AppCompatTextView rankNoDataLayout;

  @NonNull
  public final AppCompatImageView rankPodium;

  /**
   * The only RecyclerView in this binding; it is found and stored like the others, and no adapter
   * or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final AppCompatTextView rankSecondIncome;

  @NonNull
  public final AppCompatTextView rankSecondName;

  @NonNull
  public final ShapeableImageView rankSecondProfile;

  @NonNull
  public final AppCompatTextView rankThirdIncome;

  @NonNull
  public final AppCompatTextView rankThirdName;

  @NonNull
  public final ShapeableImageView rankThirdProfile;

  /**
   * rbDay and rbWeek are AppCompatCheckedTextView, so their checked state is available through the
   * CheckedTextView methods; nothing in this class reads or changes it.
   */
  @NonNull
  public final AppCompatCheckedTextView rbDay;

  @NonNull
  public final AppCompatCheckedTextView rbWeek;

  /**
   * Typed as LinearLayoutCompat, a different class from the LinearLayout used by dayRule and
   * weekRule, so the two kinds of container are not interchangeable through these fields.
   */
  @NonNull
  public final LinearLayoutCompat secondaryTab;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * The week-prefixed Coin and Name pairs follow the same string ordering as the day fields, so
   * week10 is declared before week1.
   */
  @NonNull
  public final AppCompatTextView week10Coin;

  @NonNull
  public final AppCompatTextView week10Name;

  @NonNull
  public final AppCompatTextView week1Coin;

  @NonNull
  public final AppCompatTextView week1Name;

  @NonNull
  public final AppCompatTextView week2Coin;

  @NonNull
  public final AppCompatTextView week2Name;

  @NonNull
  public final AppCompatTextView week3Coin;

  @NonNull
  public final AppCompatTextView week3Name;

  @NonNull
  public final AppCompatTextView week4Coin;

  @NonNull
  public final AppCompatTextView week4Name;

  @NonNull
  public final AppCompatTextView week5Coin;

  @NonNull
  public final AppCompatTextView week5Name;

  @NonNull
  public final AppCompatTextView week6Coin;

  @NonNull
  public final AppCompatTextView week6Name;

  @NonNull
  public final AppCompatTextView week7Coin;

  @NonNull
  public final AppCompatTextView week7Name;

  @NonNull
  public final AppCompatTextView week8Coin;

  @NonNull
  public final AppCompatTextView week8Name;

  @NonNull
  public final AppCompatTextView week9Coin;

  @NonNull
  public final AppCompatTextView week9Name;

  /**
   * weekRule is a LinearLayout like dayRule; the fields declared after it break the string
   * ordering used above and follow the order in which bind looks them up.
   */
  @NonNull
  public final LinearLayout weekRule;

  /**
   * tvRuleName and tvRuleValue fields come in numbered name and value pairs, declared pair by pair
   * in the same sequence as their constructor parameters and lookups.
   */
  @NonNull
  public final AppCompatTextView tvRuleName1;

  @NonNull
  public final AppCompatTextView tvRuleValue1;

  @NonNull
  public final AppCompatTextView tvRuleName2;

  @NonNull
  public final AppCompatTextView tvRuleValue2;

  @NonNull
  public final AppCompatTextView tvRuleName3;

  @NonNull
  public final AppCompatTextView tvRuleValue3;

  @NonNull
  public final AppCompatTextView tvRuleName4;

  @NonNull
  public final AppCompatTextView tvRuleValue4;

  @NonNull
  public final AppCompatTextView tvRuleName5;

  @NonNull
  public final AppCompatTextView tvRuleValue5;

  /**
   * weeklyRuleName and weeklyRuleValue fields follow the same pairwise numbering as the tvRule
   * fields, with their own numbering starting again from 1.
   */
  @NonNull
  public final AppCompatTextView weeklyRuleName1;

  @NonNull
  public final AppCompatTextView weeklyRuleValue1;

  @NonNull
  public final AppCompatTextView weeklyRuleName2;

  @NonNull
  public final AppCompatTextView weeklyRuleValue2;

  @NonNull
  public final AppCompatTextView weeklyRuleName3;

  @NonNull
  public final AppCompatTextView weeklyRuleValue3;

  @NonNull
  public final AppCompatTextView weeklyRuleName4;

  @NonNull
  public final AppCompatTextView weeklyRuleValue4;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * has already been checked for null. Most parameters share the type AppCompatTextView and are
   * matched by position alone, so swapping two arguments in the call from bind would still compile
   * but would attach each field to the other view.
   */
  private FragmentEarnsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView day10Coin,
      @NonNull AppCompatTextView day10Name, @NonNull AppCompatTextView day1112Coin,
      @NonNull AppCompatTextView day1112Name, @NonNull AppCompatTextView day1316Coin,
      @NonNull AppCompatTextView day1316Name, @NonNull AppCompatTextView day1720Coin,
      @NonNull AppCompatTextView day1720Name, @NonNull AppCompatTextView day1Coin,
      @NonNull AppCompatTextView day1Name, @NonNull AppCompatTextView day2Coin,
      @NonNull AppCompatTextView day2Name, @NonNull AppCompatTextView day3Coin,
      @NonNull AppCompatTextView day3Name, @NonNull AppCompatTextView day4Coin,
      @NonNull AppCompatTextView day4Name, @NonNull AppCompatTextView day5Coin,
      @NonNull AppCompatTextView day5Name, @NonNull AppCompatTextView day6Coin,
      @NonNull AppCompatTextView day6Name, @NonNull AppCompatTextView day7Coin,
      @NonNull AppCompatTextView day7Name, @NonNull AppCompatTextView day8Coin,
      @NonNull AppCompatTextView day8Name, @NonNull AppCompatTextView day9Coin,
      @NonNull AppCompatTextView day9Name, @NonNull LinearLayout dayRule,
      @NonNull AppCompatImageView rankFirstCrown, @NonNull AppCompatTextView rankFirstIncome,
      @NonNull AppCompatTextView rankFirstName, @NonNull ShapeableImageView rankFirstProfile,
      @NonNull AppCompatTextView rankNoDataLayout, @NonNull AppCompatImageView rankPodium,
      @NonNull RecyclerView rankRecyclerView, @NonNull AppCompatTextView rankSecondIncome,
      @NonNull AppCompatTextView rankSecondName, @NonNull ShapeableImageView rankSecondProfile,
      @NonNull AppCompatTextView rankThirdIncome, @NonNull AppCompatTextView rankThirdName,
      @NonNull ShapeableImageView rankThirdProfile, @NonNull AppCompatCheckedTextView rbDay,
      @NonNull AppCompatCheckedTextView rbWeek, @NonNull LinearLayoutCompat secondaryTab,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView week10Coin,
      @NonNull AppCompatTextView week10Name, @NonNull AppCompatTextView week1Coin,
      @NonNull AppCompatTextView week1Name, @NonNull AppCompatTextView week2Coin,
      @NonNull AppCompatTextView week2Name, @NonNull AppCompatTextView week3Coin,
      @NonNull AppCompatTextView week3Name, @NonNull AppCompatTextView week4Coin,
      @NonNull AppCompatTextView week4Name, @NonNull AppCompatTextView week5Coin,
      @NonNull AppCompatTextView week5Name, @NonNull AppCompatTextView week6Coin,
      @NonNull AppCompatTextView week6Name, @NonNull AppCompatTextView week7Coin,
      @NonNull AppCompatTextView week7Name, @NonNull AppCompatTextView week8Coin,
      @NonNull AppCompatTextView week8Name, @NonNull AppCompatTextView week9Coin,
      @NonNull AppCompatTextView week9Name, @NonNull LinearLayout weekRule,
      @NonNull AppCompatTextView tvRuleName1,
      @NonNull AppCompatTextView tvRuleValue1,
      @NonNull AppCompatTextView tvRuleName2,
      @NonNull AppCompatTextView tvRuleValue2,
      @NonNull AppCompatTextView tvRuleName3,
      @NonNull AppCompatTextView tvRuleValue3,
      @NonNull AppCompatTextView tvRuleName4,
      @NonNull AppCompatTextView tvRuleValue4,
      @NonNull AppCompatTextView tvRuleName5,
      @NonNull AppCompatTextView tvRuleValue5,
      @NonNull AppCompatTextView weeklyRuleName1,
      @NonNull AppCompatTextView weeklyRuleValue1,
      @NonNull AppCompatTextView weeklyRuleName2,
      @NonNull AppCompatTextView weeklyRuleValue2,
      @NonNull AppCompatTextView weeklyRuleName3,
      @NonNull AppCompatTextView weeklyRuleValue3,
      @NonNull AppCompatTextView weeklyRuleName4,
      @NonNull AppCompatTextView weeklyRuleValue4) {
    // Plain field assignments with no checks of their own; the non-null guarantee comes entirely
    // from the lookups done in bind before this runs.
    this.rootView = rootView;
    this.day10Coin = day10Coin;
    this.day10Name = day10Name;
    this.day1112Coin = day1112Coin;
    this.day1112Name = day1112Name;
    this.day1316Coin = day1316Coin;
    this.day1316Name = day1316Name;
    this.day1720Coin = day1720Coin;
    this.day1720Name = day1720Name;
    this.day1Coin = day1Coin;
    this.day1Name = day1Name;
    this.day2Coin = day2Coin;
    this.day2Name = day2Name;
    this.day3Coin = day3Coin;
    this.day3Name = day3Name;
    this.day4Coin = day4Coin;
    this.day4Name = day4Name;
    this.day5Coin = day5Coin;
    this.day5Name = day5Name;
    this.day6Coin = day6Coin;
    this.day6Name = day6Name;
    this.day7Coin = day7Coin;
    this.day7Name = day7Name;
    this.day8Coin = day8Coin;
    this.day8Name = day8Name;
    this.day9Coin = day9Coin;
    this.day9Name = day9Name;
    this.dayRule = dayRule;
    this.rankFirstCrown = rankFirstCrown;
    this.rankFirstIncome = rankFirstIncome;
    this.rankFirstName = rankFirstName;
    this.rankFirstProfile = rankFirstProfile;
    this.rankNoDataLayout = rankNoDataLayout;
    this.rankPodium = rankPodium;
    this.rankRecyclerView = rankRecyclerView;
    this.rankSecondIncome = rankSecondIncome;
    this.rankSecondName = rankSecondName;
    this.rankSecondProfile = rankSecondProfile;
    this.rankThirdIncome = rankThirdIncome;
    this.rankThirdName = rankThirdName;
    this.rankThirdProfile = rankThirdProfile;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.secondaryTab = secondaryTab;
    this.tvDesc = tvDesc;
    this.week10Coin = week10Coin;
    this.week10Name = week10Name;
    this.week1Coin = week1Coin;
    this.week1Name = week1Name;
    this.week2Coin = week2Coin;
    this.week2Name = week2Name;
    this.week3Coin = week3Coin;
    this.week3Name = week3Name;
    this.week4Coin = week4Coin;
    this.week4Name = week4Name;
    this.week5Coin = week5Coin;
    this.week5Name = week5Name;
    this.week6Coin = week6Coin;
    this.week6Name = week6Name;
    this.week7Coin = week7Coin;
    this.week7Name = week7Name;
    this.week8Coin = week8Coin;
    this.week8Name = week8Name;
    this.week9Coin = week9Coin;
    this.week9Name = week9Name;
    this.weekRule = weekRule;
    this.tvRuleName1 = tvRuleName1;
    this.tvRuleValue1 = tvRuleValue1;
    this.tvRuleName2 = tvRuleName2;
    this.tvRuleValue2 = tvRuleValue2;
    this.tvRuleName3 = tvRuleName3;
    this.tvRuleValue3 = tvRuleValue3;
    this.tvRuleName4 = tvRuleName4;
    this.tvRuleValue4 = tvRuleValue4;
    this.tvRuleName5 = tvRuleName5;
    this.tvRuleValue5 = tvRuleValue5;
    this.weeklyRuleName1 = weeklyRuleName1;
    this.weeklyRuleValue1 = weeklyRuleValue1;
    this.weeklyRuleName2 = weeklyRuleName2;
    this.weeklyRuleValue2 = weeklyRuleValue2;
    this.weeklyRuleName3 = weeklyRuleName3;
    this.weeklyRuleValue3 = weeklyRuleValue3;
    this.weeklyRuleName4 = weeklyRuleName4;
    this.weeklyRuleValue4 = weeklyRuleValue4;
  }

  /**
   * Returns the same object that was passed to bind, after the cast to ConstraintLayout; callers
   * use it as the view to place on screen or return to the framework, and it is the ancestor of
   * every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to be
   * resolved against, and the returned root is not attached anywhere; the caller is responsible
   * for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentEarnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_earns and binds it in one step. When attachToParent is true the parent must
   * be non-null, because addView is called on it; when it is false the parent, if given, is used
   * only for resolving layout parameters.
   */
  @NonNull
  public static FragmentEarnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from the parent, while still returning the layout's own root view; with true it would
    // return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_earns, parent, false);
    // Attaching here, after inflation, keeps the inflated root in hand for bind while still giving
    // the caller the attach behavior it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above, so if a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order the fields are declared, and
   * builds the binding only when all of them are found. Works on any view, not only one from
   * inflate, as long as it contains every id listed below and is itself a ConstraintLayout. The
   * first id that cannot be found ends the search and leads to the exception at the bottom; ids
   * after it are never tried.
   */
  @NonNull
  public static FragmentEarnsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below the block can
    // still read which id was being looked up when the search failed.
    int id;
    // A labeled block used as a single exit for every failed lookup; each null check breaks out of
    // it to the error path, while the successful path leaves through the return at its end and
    // never reaches the lines after the block.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so at any break it holds
      // exactly the id that was not found; for example, if day10Coin is found but day10Name is
      // not, the break leaves id equal to R.id.day10Name.
      id = R.id.day10Coin;
      // ViewBindings.findChildViewById returns null when no matching view exists under rootView,
      // which is the only case these null checks treat as failure; the result is assigned to the
      // declared type without an explicit cast.
      AppCompatTextView day10Coin = ViewBindings.findChildViewById(rootView, id);
      if (day10Coin == null) {
        break missingId;
      }

      id = R.id.day10Name;
      AppCompatTextView day10Name = ViewBindings.findChildViewById(rootView, id);
      if (day10Name == null) {
        break missingId;
      }

      id = R.id.day1112Coin;
      AppCompatTextView day1112Coin = ViewBindings.findChildViewById(rootView, id);
      if (day1112Coin == null) {
        break missingId;
      }

      id = R.id.day1112Name;
      AppCompatTextView day1112Name = ViewBindings.findChildViewById(rootView, id);
      if (day1112Name == null) {
        break missingId;
      }

      id = R.id.day1316Coin;
      AppCompatTextView day1316Coin = ViewBindings.findChildViewById(rootView, id);
      if (day1316Coin == null) {
        break missingId;
      }

      id = R.id.day1316Name;
      AppCompatTextView day1316Name = ViewBindings.findChildViewById(rootView, id);
      if (day1316Name == null) {
        break missingId;
      }

      id = R.id.day1720Coin;
      AppCompatTextView day1720Coin = ViewBindings.findChildViewById(rootView, id);
      if (day1720Coin == null) {
        break missingId;
      }

      id = R.id.day1720Name;
      AppCompatTextView day1720Name = ViewBindings.findChildViewById(rootView, id);
      if (day1720Name == null) {
        break missingId;
      }

      id = R.id.day1Coin;
      AppCompatTextView day1Coin = ViewBindings.findChildViewById(rootView, id);
      if (day1Coin == null) {
        break missingId;
      }

      id = R.id.day1Name;
      AppCompatTextView day1Name = ViewBindings.findChildViewById(rootView, id);
      if (day1Name == null) {
        break missingId;
      }

      id = R.id.day2Coin;
      AppCompatTextView day2Coin = ViewBindings.findChildViewById(rootView, id);
      if (day2Coin == null) {
        break missingId;
      }

      id = R.id.day2Name;
      AppCompatTextView day2Name = ViewBindings.findChildViewById(rootView, id);
      if (day2Name == null) {
        break missingId;
      }

      id = R.id.day3Coin;
      AppCompatTextView day3Coin = ViewBindings.findChildViewById(rootView, id);
      if (day3Coin == null) {
        break missingId;
      }

      id = R.id.day3Name;
      AppCompatTextView day3Name = ViewBindings.findChildViewById(rootView, id);
      if (day3Name == null) {
        break missingId;
      }

      id = R.id.day4Coin;
      AppCompatTextView day4Coin = ViewBindings.findChildViewById(rootView, id);
      if (day4Coin == null) {
        break missingId;
      }

      id = R.id.day4Name;
      AppCompatTextView day4Name = ViewBindings.findChildViewById(rootView, id);
      if (day4Name == null) {
        break missingId;
      }

      id = R.id.day5Coin;
      AppCompatTextView day5Coin = ViewBindings.findChildViewById(rootView, id);
      if (day5Coin == null) {
        break missingId;
      }

      id = R.id.day5Name;
      AppCompatTextView day5Name = ViewBindings.findChildViewById(rootView, id);
      if (day5Name == null) {
        break missingId;
      }

      id = R.id.day6Coin;
      AppCompatTextView day6Coin = ViewBindings.findChildViewById(rootView, id);
      if (day6Coin == null) {
        break missingId;
      }

      id = R.id.day6Name;
      AppCompatTextView day6Name = ViewBindings.findChildViewById(rootView, id);
      if (day6Name == null) {
        break missingId;
      }

      id = R.id.day7Coin;
      AppCompatTextView day7Coin = ViewBindings.findChildViewById(rootView, id);
      if (day7Coin == null) {
        break missingId;
      }

      id = R.id.day7Name;
      AppCompatTextView day7Name = ViewBindings.findChildViewById(rootView, id);
      if (day7Name == null) {
        break missingId;
      }

      id = R.id.day8Coin;
      AppCompatTextView day8Coin = ViewBindings.findChildViewById(rootView, id);
      if (day8Coin == null) {
        break missingId;
      }

      id = R.id.day8Name;
      AppCompatTextView day8Name = ViewBindings.findChildViewById(rootView, id);
      if (day8Name == null) {
        break missingId;
      }

      id = R.id.day9Coin;
      AppCompatTextView day9Coin = ViewBindings.findChildViewById(rootView, id);
      if (day9Coin == null) {
        break missingId;
      }

      id = R.id.day9Name;
      AppCompatTextView day9Name = ViewBindings.findChildViewById(rootView, id);
      if (day9Name == null) {
        break missingId;
      }

      // The container lookups use the same pattern as the text views, so a missing dayRule stops
      // the search here and none of the rank views after it are looked up.
      id = R.id.dayRule;
      LinearLayout dayRule = ViewBindings.findChildViewById(rootView, id);
      if (dayRule == null) {
        break missingId;
      }

      // The rank views are looked up by ids written with underscores, such as rank_first_crown,
      // while their fields use camel case; the field name alone does not give the exact id to
      // search for in the layout.
      id = R.id.rank_first_crown;
      AppCompatImageView rankFirstCrown = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstCrown == null) {
        break missingId;
      }

      id = R.id.rank_first_income;
      AppCompatTextView rankFirstIncome = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstIncome == null) {
        break missingId;
      }

      id = R.id.rank_first_name;
      AppCompatTextView rankFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstName == null) {
        break missingId;
      }

      id = R.id.rank_first_profile;
      ShapeableImageView rankFirstProfile = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstProfile == null) {
        break missingId;
      }

      id = R.id.rank_no_data_layout;
      AppCompatTextView rankNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankNoDataLayout == null) {
        break missingId;
      }

      id = R.id.rank_podium;
      AppCompatImageView rankPodium = ViewBindings.findChildViewById(rootView, id);
      if (rankPodium == null) {
        break missingId;
      }

      // A null result here is handled like any other, so a layout without rank_recycler_view fails
      // in bind rather than later when code tries to use the list.
      id = R.id.rank_recycler_view;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.rank_second_income;
      AppCompatTextView rankSecondIncome = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondIncome == null) {
        break missingId;
      }

      id = R.id.rank_second_name;
      AppCompatTextView rankSecondName = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondName == null) {
        break missingId;
      }

      id = R.id.rank_second_profile;
      ShapeableImageView rankSecondProfile = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondProfile == null) {
        break missingId;
      }

      id = R.id.rank_third_income;
      AppCompatTextView rankThirdIncome = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdIncome == null) {
        break missingId;
      }

      id = R.id.rank_third_name;
      AppCompatTextView rankThirdName = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdName == null) {
        break missingId;
      }

      id = R.id.rank_third_profile;
      ShapeableImageView rankThirdProfile = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdProfile == null) {
        break missingId;
      }

      // rbDay, rbWeek, secondaryTab and tvDesc are looked up by ids that match their field names
      // exactly, unlike the underscored rank ids above.
      id = R.id.rbDay;
      AppCompatCheckedTextView rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      AppCompatCheckedTextView rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.secondaryTab;
      LinearLayoutCompat secondaryTab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTab == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The week lookups follow the field order, week10 before week1, so a layout missing several
      // of these views reports week10Coin or week10Name first.
      id = R.id.week10Coin;
      AppCompatTextView week10Coin = ViewBindings.findChildViewById(rootView, id);
      if (week10Coin == null) {
        break missingId;
      }

      id = R.id.week10Name;
      AppCompatTextView week10Name = ViewBindings.findChildViewById(rootView, id);
      if (week10Name == null) {
        break missingId;
      }

      id = R.id.week1Coin;
      AppCompatTextView week1Coin = ViewBindings.findChildViewById(rootView, id);
      if (week1Coin == null) {
        break missingId;
      }

      id = R.id.week1Name;
      AppCompatTextView week1Name = ViewBindings.findChildViewById(rootView, id);
      if (week1Name == null) {
        break missingId;
      }

      id = R.id.week2Coin;
      AppCompatTextView week2Coin = ViewBindings.findChildViewById(rootView, id);
      if (week2Coin == null) {
        break missingId;
      }

      id = R.id.week2Name;
      AppCompatTextView week2Name = ViewBindings.findChildViewById(rootView, id);
      if (week2Name == null) {
        break missingId;
      }

      id = R.id.week3Coin;
      AppCompatTextView week3Coin = ViewBindings.findChildViewById(rootView, id);
      if (week3Coin == null) {
        break missingId;
      }

      id = R.id.week3Name;
      AppCompatTextView week3Name = ViewBindings.findChildViewById(rootView, id);
      if (week3Name == null) {
        break missingId;
      }

      id = R.id.week4Coin;
      AppCompatTextView week4Coin = ViewBindings.findChildViewById(rootView, id);
      if (week4Coin == null) {
        break missingId;
      }

      id = R.id.week4Name;
      AppCompatTextView week4Name = ViewBindings.findChildViewById(rootView, id);
      if (week4Name == null) {
        break missingId;
      }

      id = R.id.week5Coin;
      AppCompatTextView week5Coin = ViewBindings.findChildViewById(rootView, id);
      if (week5Coin == null) {
        break missingId;
      }

      id = R.id.week5Name;
      AppCompatTextView week5Name = ViewBindings.findChildViewById(rootView, id);
      if (week5Name == null) {
        break missingId;
      }

      id = R.id.week6Coin;
      AppCompatTextView week6Coin = ViewBindings.findChildViewById(rootView, id);
      if (week6Coin == null) {
        break missingId;
      }

      id = R.id.week6Name;
      AppCompatTextView week6Name = ViewBindings.findChildViewById(rootView, id);
      if (week6Name == null) {
        break missingId;
      }

      id = R.id.week7Coin;
      AppCompatTextView week7Coin = ViewBindings.findChildViewById(rootView, id);
      if (week7Coin == null) {
        break missingId;
      }

      id = R.id.week7Name;
      AppCompatTextView week7Name = ViewBindings.findChildViewById(rootView, id);
      if (week7Name == null) {
        break missingId;
      }

      id = R.id.week8Coin;
      AppCompatTextView week8Coin = ViewBindings.findChildViewById(rootView, id);
      if (week8Coin == null) {
        break missingId;
      }

      id = R.id.week8Name;
      AppCompatTextView week8Name = ViewBindings.findChildViewById(rootView, id);
      if (week8Name == null) {
        break missingId;
      }

      id = R.id.week9Coin;
      AppCompatTextView week9Coin = ViewBindings.findChildViewById(rootView, id);
      if (week9Coin == null) {
        break missingId;
      }

      id = R.id.week9Name;
      AppCompatTextView week9Name = ViewBindings.findChildViewById(rootView, id);
      if (week9Name == null) {
        break missingId;
      }

      // weekRule is the last container looked up; the rule-name and rule-value text views that
      // follow are required just as strictly as everything before them.
      id = R.id.weekRule;
      LinearLayout weekRule = ViewBindings.findChildViewById(rootView, id);
      if (weekRule == null) {
        break missingId;
      }

      // tvRule lookups alternate name and value for each number, so the first missing one reported
      // tells which pair, and which half of it, is absent.
      id = R.id.tvRuleName1;
      AppCompatTextView tvRuleName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName1 == null) {
        break missingId;
      }

      id = R.id.tvRuleValue1;
      AppCompatTextView tvRuleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue1 == null) {
        break missingId;
      }

      id = R.id.tvRuleName2;
      AppCompatTextView tvRuleName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName2 == null) {
        break missingId;
      }

      id = R.id.tvRuleValue2;
      AppCompatTextView tvRuleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue2 == null) {
        break missingId;
      }

      id = R.id.tvRuleName3;
      AppCompatTextView tvRuleName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName3 == null) {
        break missingId;
      }

      id = R.id.tvRuleValue3;
      AppCompatTextView tvRuleValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue3 == null) {
        break missingId;
      }

      id = R.id.tvRuleName4;
      AppCompatTextView tvRuleName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName4 == null) {
        break missingId;
      }

      id = R.id.tvRuleValue4;
      AppCompatTextView tvRuleValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue4 == null) {
        break missingId;
      }

      id = R.id.tvRuleName5;
      AppCompatTextView tvRuleName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName5 == null) {
        break missingId;
      }

      id = R.id.tvRuleValue5;
      AppCompatTextView tvRuleValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue5 == null) {
        break missingId;
      }

      // The weeklyRule pairs are the final lookups; reaching the return below means every id in
      // the sequence produced a non-null view.
      id = R.id.weeklyRuleName1;
      AppCompatTextView weeklyRuleName1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleName1 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleValue1;
      AppCompatTextView weeklyRuleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleValue1 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleName2;
      AppCompatTextView weeklyRuleName2 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleName2 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleValue2;
      AppCompatTextView weeklyRuleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleValue2 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleName3;
      AppCompatTextView weeklyRuleName3 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleName3 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleValue3;
      AppCompatTextView weeklyRuleValue3 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleValue3 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleName4;
      AppCompatTextView weeklyRuleName4 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleName4 == null) {
        break missingId;
      }

      id = R.id.weeklyRuleValue4;
      AppCompatTextView weeklyRuleValue4 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRuleValue4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child lookup succeeded. Arguments are passed in the same order as the
      // constructor parameters, which is also the order of the lookups above.
      return new FragmentEarnsBinding((ConstraintLayout) rootView, day10Coin, day10Name, day1112Coin,
          day1112Name, day1316Coin, day1316Name, day1720Coin, day1720Name, day1Coin, day1Name,
          day2Coin, day2Name, day3Coin, day3Name, day4Coin, day4Name, day5Coin, day5Name, day6Coin,
          day6Name, day7Coin, day7Name, day8Coin, day8Name, day9Coin, day9Name, dayRule,
          rankFirstCrown, rankFirstIncome, rankFirstName, rankFirstProfile, rankNoDataLayout,
          rankPodium, rankRecyclerView, rankSecondIncome, rankSecondName, rankSecondProfile,
          rankThirdIncome, rankThirdName, rankThirdProfile, rbDay, rbWeek, secondaryTab, tvDesc,
          week10Coin, week10Name, week1Coin, week1Name, week2Coin, week2Name, week3Coin, week3Name,
          week4Coin, week4Name, week5Coin, week5Name, week6Coin, week6Name, week7Coin, week7Name,
          week8Coin, week8Name, week9Coin, week9Name, weekRule,
          tvRuleName1,
          tvRuleValue1,
          tvRuleName2,
          tvRuleValue2,
          tvRuleName3,
          tvRuleValue3,
          tvRuleName4,
          tvRuleValue4,
          tvRuleName5,
          tvRuleValue5,
          weeklyRuleName1,
          weeklyRuleValue1,
          weeklyRuleName2,
          weeklyRuleValue2,
          weeklyRuleName3,
          weeklyRuleValue3,
          weeklyRuleName4,
          weeklyRuleValue4);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into a readable name of the form package:type/entry, for example ending in id/day10Name when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, so callers
    // never receive an instance with an unset view, and the message names the single id that
    // stopped the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
