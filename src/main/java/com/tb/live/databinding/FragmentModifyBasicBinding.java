/*
 * Wraps the inflated fragment_modify_basic layout and exposes nineteen typed child views as final
 * fields, so callers reach them without repeated lookups. Callers start at one of the two inflate
 * methods, which inflate the layout and hand the root to bind; bind can also be called directly on
 * a view inflated elsewhere. bind finds each child by ID in a fixed order and builds the holder
 * only when every one is present. Otherwise it throws, naming the first ID that was absent. The
 * holder keeps no other state, and the private constructor sets each field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.profile.ProfileAvatarView;

public final class FragmentModifyBasicBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout by the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatEditText infoAge;

  @NonNull
  public final ProfileAvatarView infoAvatar;

  @NonNull
  public final AppCompatTextView infoCancel;

  @NonNull
  public final AppCompatTextView infoCount;

  @NonNull
  public final AppCompatTextView infoCountry;

  @NonNull
  public final AppCompatEditText infoIntroduce;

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

  @NonNull
  public final AppCompatTextView tvAgency;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores them.
   */
  private FragmentModifyBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull AppCompatEditText infoAge,
      @NonNull ProfileAvatarView infoAvatar, @NonNull AppCompatTextView infoCancel,
      @NonNull AppCompatTextView infoCount, @NonNull AppCompatTextView infoCountry,
      @NonNull AppCompatEditText infoIntroduce, @NonNull RecyclerView infoLanguage,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatEditText infoName,
      @NonNull AppCompatTextView infoRevise, @NonNull RecyclerView infoTag,
      @NonNull ConstraintLayout introduceEditLayout, @NonNull LinearLayoutCompat introduceLayout,
      @NonNull AppCompatImageView introduceState, @NonNull AppCompatTextView nameCount,
      @NonNull AppCompatImageView nameState, @NonNull LinearLayoutCompat registerNameTips,
      @NonNull AppCompatTextView tvAgency) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.infoAge = infoAge;
    this.infoAvatar = infoAvatar;
    this.infoCancel = infoCancel;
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
    this.tvAgency = tvAgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
    // ConstraintLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentModifyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attachment is false here because LayoutInflater would otherwise return the parent rather
    // than the layout root; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_modify_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBasicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // The labeled block is the single exit for every missing-view case: a failed lookup breaks
    // out, skips the constructor, and falls through to the throw. Only the first missing view is
    // reported, and later lookups are never attempted.
    missingId: {
      // Each step assigns id before searching, so the value is current at any break; for example,
      // if infoAge is absent, id equals R.id.infoAge when the block exits and the message names
      // that resource.
      id = R.id.guideLine;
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
      ProfileAvatarView infoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoAvatar == null) {
        break missingId;
      }

      id = R.id.infoCancel;
      AppCompatTextView infoCancel = ViewBindings.findChildViewById(rootView, id);
      if (infoCancel == null) {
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

      id = R.id.tvAgency;
      AppCompatTextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast needs the layout's root
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentModifyBasicBinding((ConstraintLayout) rootView, guideLine, infoAge,
          infoAvatar, infoCancel, infoCount, infoCountry, infoIntroduce, infoLanguage, infoLayout,
          infoName, infoRevise, infoTag, introduceEditLayout, introduceLayout, introduceState,
          nameCount, nameState, registerNameTips, tvAgency);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops outright, so a caller never receives a holder with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
