/*
 * Gives typed access to the activity_main layout: one root ConstraintLayout and eighteen child
 * views. Callers get an instance from either inflate overload, which builds the view tree and
 * hands its root to bind, or they call bind on a tree that already exists. bind looks up every
 * required id before it calls the private constructor, so no instance is ever created with a null
 * field. The first id that cannot be found stops the whole binding with a NullPointerException
 * that names that id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;
import com.tb.live.ui.view.ActivityEnterView;
import com.tb.live.ui.view.CheckableImageView;

/**
 * Each public field is final and set once in the constructor, so a binding refers to the same view
 * objects for its whole life. Binding a fresh tree means calling bind again and replacing the
 * instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot is the only way to reach it, and it returns the
   * same object that bind cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityEnterView aev;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llIncome;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final LinearLayoutCompat llStory;

  @NonNull
  public final LinearLayout mainBottomBarBg;

  @NonNull
  public final CheckableImageView mainHomeBtn;

  @NonNull
  public final CheckableImageView mainIncomeBtn;

  @NonNull
  public final CheckableImageView mainMessageBtn;

  @NonNull
  public final ConstraintLayout mainMessageLayout;

  @NonNull
  public final AppCompatTextView mainNewMessageCount;

  @NonNull
  public final CheckableImageView mainProfileBtn;

  @NonNull
  public final CheckableImageView mainStoryBtn;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final AppCompatTextView memoryTips;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvProfile;

  /**
   * Private, so bind (called directly or through inflate) is the only path to an instance, and
   * bind has already null-checked every argument.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityEnterView aev,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llIncome,
      @NonNull LinearLayoutCompat llProfile, @NonNull LinearLayoutCompat llStory,
      @NonNull LinearLayout mainBottomBarBg, @NonNull CheckableImageView mainHomeBtn,
      @NonNull CheckableImageView mainIncomeBtn, @NonNull CheckableImageView mainMessageBtn,
      @NonNull ConstraintLayout mainMessageLayout,
      @NonNull AppCompatTextView mainNewMessageCount, @NonNull CheckableImageView mainProfileBtn,
      @NonNull CheckableImageView mainStoryBtn, @NonNull ViewPager2 mainViewPager,
      @NonNull AppCompatTextView memoryTips, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvProfile) {
    this.rootView = rootView;
    this.aev = aev;
    this.llHome = llHome;
    this.llIncome = llIncome;
    this.llProfile = llProfile;
    this.llStory = llStory;
    this.mainBottomBarBg = mainBottomBarBg;
    this.mainHomeBtn = mainHomeBtn;
    this.mainIncomeBtn = mainIncomeBtn;
    this.mainMessageBtn = mainMessageBtn;
    this.mainMessageLayout = mainMessageLayout;
    this.mainNewMessageCount = mainNewMessageCount;
    this.mainProfileBtn = mainProfileBtn;
    this.mainStoryBtn = mainStoryBtn;
    this.mainViewPager = mainViewPager;
    this.memoryTips = memoryTips;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; the binding attaches it to nothing itself unless
    // inflate was asked to.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no container, the inflater does not turn the
    // root's layout_ attributes from the XML into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still lets the inflater
    // create suitable layout params, but inflating with attach set would return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attachment is done by hand here. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // not found, and the error path after the block relies on that.
    int id;
    // A labeled block used as an early exit: every failed lookup jumps past the return to one
    // shared throw, instead of throwing at each view.
    missingId: {
      id = R.id.aev;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // result is assigned to the declared type unchecked, so a view of another class under this
      // id fails with a ClassCastException rather than taking the null path.
      ActivityEnterView aev = ViewBindings.findChildViewById(rootView, id);
      if (aev == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llIncome;
      LinearLayoutCompat llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayoutCompat llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llStory;
      LinearLayoutCompat llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_bg;
      LinearLayout mainBottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarBg == null) {
        break missingId;
      }

      id = R.id.main_home_btn;
      CheckableImageView mainHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBtn == null) {
        break missingId;
      }

      id = R.id.main_income_btn;
      CheckableImageView mainIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainIncomeBtn == null) {
        break missingId;
      }

      id = R.id.main_message_btn;
      CheckableImageView mainMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageBtn == null) {
        break missingId;
      }

      id = R.id.main_message_layout;
      ConstraintLayout mainMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLayout == null) {
        break missingId;
      }

      id = R.id.main_new_message_count;
      AppCompatTextView mainNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMessageCount == null) {
        break missingId;
      }

      id = R.id.main_profile_btn;
      CheckableImageView mainProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileBtn == null) {
        break missingId;
      }

      id = R.id.mainStoryBtn;
      CheckableImageView mainStoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainStoryBtn == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.memoryTips;
      AppCompatTextView memoryTips = ViewBindings.findChildViewById(rootView, id);
      if (memoryTips == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast assumes the layout's top element
      // is a ConstraintLayout; binding a tree whose root is another type throws a
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, aev, llHome, llIncome, llProfile,
          llStory, mainBottomBarBg, mainHomeBtn, mainIncomeBtn, mainMessageBtn, mainMessageLayout,
          mainNewMessageCount, mainProfileBtn, mainStoryBtn, mainViewPager, memoryTips, tvHome,
          tvMessage, tvProfile);
    }
    // The checks run in a fixed order and stop at the first miss. Example: if llHome and tvProfile
    // are both absent, the checks stop at llHome, the second lookup, and the message carries only
    // llHome's resource name in package:type/entry form; tvProfile is reported only once llHome is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
