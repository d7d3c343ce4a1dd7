/*
 * Gives typed access to the activity_modify_info layout: a CoordinatorLayout root and twenty-one
 * required child views, including edit fields, image views, two RecyclerViews and a Guideline.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves each id in a
 * fixed order and only then calls the private constructor. A missing id ends binding with a
 * NullPointerException naming the first absent view, so callers never get a partly filled binding.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.ShapeImageView;

/**
 * An instance only holds references and adds no behaviour. Text, listeners and adapters on these
 * views are set by whoever holds the binding.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the layout root to that class. A layout whose
   * top element changes type fails at that cast, not at compile time.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views. It is still a
   * required lookup, so removing its id from the layout breaks bind like any other missing view.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatEditText infoAge;

  @NonNull
  public final ShapeImageView infoAvatar;

  @NonNull
  public final AppCompatImageView infoBlurAvatar;

  @NonNull
  public final AppCompatTextView infoCancel;

  @NonNull
  public final AppCompatImageView infoClose;

  @NonNull
  public final AppCompatTextView infoCount;

  @NonNull
  public final AppCompatTextView infoCountry;

  @NonNull
  public final AppCompatEditText infoIntroduce;

  /**
   * Bound as a plain view; it shows no items until the caller supplies an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView infoLanguage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatEditText infoName;

  @NonNull
  public final AppCompatTextView infoRevise;

  @NonNull
  public final RecyclerView infoTag;

  @NonNull
  public final ConstraintLayout introduceEditLayout;

  @NonNull
  public final LinearLayoutCompat introduceLayout;

  @NonNull
  public final AppCompatImageView introduceState;

  @NonNull
  public final AppCompatTextView nameCount;

  @NonNull
  public final AppCompatImageView nameState;

  @NonNull
  public final LinearLayoutCompat registerNameTips;

  /**
   * Declared last and looked up last, after registerNameTips, rather than next to the other
   * introduce fields. Its place among the constructor parameters must match the call in bind.
   */
  @NonNull
  public final AppCompatImageView introduceEditState;

  /**
   * Arguments are positional, and many share a type: there are seven AppCompatImageView and seven
   * AppCompatTextView parameters counting both. Two same-typed arguments swapped in the call from
   * bind would still compile but would bind the wrong views.
   */
  private ActivityModifyInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline guideLine,
      @NonNull AppCompatEditText infoAge, @NonNull ShapeImageView infoAvatar,
      @NonNull AppCompatImageView infoBlurAvatar, @NonNull AppCompatTextView infoCancel,
      @NonNull AppCompatImageView infoClose, @NonNull AppCompatTextView infoCount,
      @NonNull AppCompatTextView infoCountry, @NonNull AppCompatEditText infoIntroduce,
      @NonNull RecyclerView infoLanguage, @NonNull LinearLayout infoLayout,
      @NonNull AppCompatEditText infoName, @NonNull AppCompatTextView infoRevise,
      @NonNull RecyclerView infoTag, @NonNull ConstraintLayout introduceEditLayout,
      @NonNull LinearLayoutCompat introduceLayout, @NonNull AppCompatImageView introduceState,
      @NonNull AppCompatTextView nameCount, @NonNull AppCompatImageView nameState,
      @NonNull LinearLayoutCompat registerNameTips,
      @NonNull AppCompatImageView introduceEditState) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.infoAge = infoAge;
    this.infoAvatar = infoAvatar;
    this.infoBlurAvatar = infoBlurAvatar;
    this.infoCancel = infoCancel;
    this.infoClose = infoClose;
    this.infoCount = infoCount;
    this.infoCountry = infoCountry;
    this.infoIntroduce = infoIntroduce;
    this.infoLanguage = infoLanguage;
    this.infoLayout = infoLayout;
    this.infoName = infoName;
    this.infoRevise = infoRevise;
    this.infoTag = infoTag;
    this.introduceEditLayout = introduceEditLayout;
    this.introduceLayout = introduceLayout;
    this.introduceState = introduceState;
    this.nameCount = nameCount;
    this.nameState = nameState;
    this.registerNameTips = registerNameTips;
    this.introduceEditState = introduceEditState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind. Its type matches the cast there, so callers get
    // the concrete class without casting.
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes from the
    // XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with attach set, the inflater would return the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    // Manual attach; a true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the single error path, skipping the
    // constructor call.
    missingId: {
      id = R.id.guideLine;
      // A view that exists under this id but has a different class is not caught by the null
      // check. The unchecked generic result fails at this assignment with a ClassCastException.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.infoAge;
      AppCompatEditText infoAge = ViewBindings.findChildViewById(rootView, id);
      if (infoAge == null) {
        break missingId;
      }

      id = R.id.infoAvatar;
      ShapeImageView infoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoAvatar == null) {
        break missingId;
      }

      id = R.id.infoBlurAvatar;
      AppCompatImageView infoBlurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoBlurAvatar == null) {
        break missingId;
      }

      id = R.id.infoCancel;
      AppCompatTextView infoCancel = ViewBindings.findChildViewById(rootView, id);
      if (infoCancel == null) {
        break missingId;
      }

      id = R.id.infoClose;
      AppCompatImageView infoClose = ViewBindings.findChildViewById(rootView, id);
      if (infoClose == null) {
        break missingId;
      }

      id = R.id.infoCount;
      AppCompatTextView infoCount = ViewBindings.findChildViewById(rootView, id);
      if (infoCount == null) {
        break missingId;
      }

      id = R.id.infoCountry;
      AppCompatTextView infoCountry = ViewBindings.findChildViewById(rootView, id);
      if (infoCountry == null) {
        break missingId;
      }

      id = R.id.infoIntroduce;
      AppCompatEditText infoIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (infoIntroduce == null) {
        break missingId;
      }

      id = R.id.infoLanguage;
      RecyclerView infoLanguage = ViewBindings.findChildViewById(rootView, id);
      if (infoLanguage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoName;
      AppCompatEditText infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.infoRevise;
      AppCompatTextView infoRevise = ViewBindings.findChildViewById(rootView, id);
      if (infoRevise == null) {
        break missingId;
      }

      id = R.id.infoTag;
      RecyclerView infoTag = ViewBindings.findChildViewById(rootView, id);
      if (infoTag == null) {
        break missingId;
      }

      id = R.id.introduceEditLayout;
      ConstraintLayout introduceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceEditLayout == null) {
        break missingId;
      }

      id = R.id.introduceLayout;
      LinearLayoutCompat introduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.introduceState;
      AppCompatImageView introduceState = ViewBindings.findChildViewById(rootView, id);
      if (introduceState == null) {
        break missingId;
      }

      id = R.id.nameCount;
      AppCompatTextView nameCount = ViewBindings.findChildViewById(rootView, id);
      if (nameCount == null) {
        break missingId;
      }

      id = R.id.nameState;
      AppCompatImageView nameState = ViewBindings.findChildViewById(rootView, id);
      if (nameState == null) {
        break missingId;
      }

      id = R.id.registerNameTips;
      LinearLayoutCompat registerNameTips = ViewBindings.findChildViewById(rootView, id);
      if (registerNameTips == null) {
        break missingId;
      }

      id = R.id.introduceEditState;
      AppCompatImageView introduceEditState = ViewBindings.findChildViewById(rootView, id);
      if (introduceEditState == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups return non-null. The cast to CoordinatorLayout
      // throws if the inflated root is any other class.
      return new ActivityModifyInfoBinding((CoordinatorLayout) rootView, guideLine, infoAge,
          infoAvatar, infoBlurAvatar, infoCancel, infoClose, infoCount, infoCountry, infoIntroduce,
          infoLanguage, infoLayout, infoName, infoRevise, infoTag, introduceEditLayout,
          introduceLayout, introduceState, nameCount, nameState, registerNameTips,
          introduceEditState);
    }
    // Example: if both infoTag and nameState are missing, infoTag is checked first, so only its
    // resource name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
