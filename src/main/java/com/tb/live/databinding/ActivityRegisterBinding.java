/*
 * Holds typed, final references to the child views of the activity_register layout, so callers can
 * reach them without repeating id lookups. Either inflate overload inflates that layout and hands
 * the new root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves every child by id in a fixed order. Only if all of them are found does it pass them,
 * with the root, to the private constructor; otherwise it throws a NullPointerException naming the
 * first id it could not find. Nothing here changes a view after lookup, so the only state is the
 * set of references fixed at construction.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.ShapeImageView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. The constructor is
 * private, so bind and the two inflate methods are the only ways to get an instance, and each of
 * them runs the full lookup.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and a view of
   * any class with this id satisfies the lookup.
   */
  @NonNull
  public final View d1;

  /**
   * Typed as EditText, unlike the AppCompatEditText input fields; because AppCompatEditText
   * extends EditText, either class in the layout passes the lookup.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatTextView flag;

  /**
   * One of two RecyclerView fields, the other being tagFlow. No adapter or layout manager is set
   * anywhere in this class, so callers must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView languageFlow;

  @NonNull
  public final ShapeImageView photo1;

  @NonNull
  public final AppCompatImageView photo1Delete;

  @NonNull
  public final ShapeImageView photo2;

  @NonNull
  public final AppCompatImageView photo2Delete;

  @NonNull
  public final ShapeImageView photo3;

  @NonNull
  public final AppCompatImageView photo3Delete;

  /**
   * A ConstraintLayout Flow helper. Flow is a View subclass, which is why it has an id and
   * findChildViewById can return it like any other child.
   */
  @NonNull
  public final Flow photoFlow;

  @NonNull
  public final AppCompatTextView photoLabel;

  @NonNull
  public final AppCompatEditText registerAccountInput;

  @NonNull
  public final AppCompatTextView registerAccountLabel;

  @NonNull
  public final AppCompatEditText registerAgeInput;

  @NonNull
  public final AppCompatTextView registerAgeLabel;

  @NonNull
  public final AppCompatEditText registerAgencyInput;

  @NonNull
  public final AppCompatTextView registerAgencyLabel;

  @NonNull
  public final AppCompatImageView registerBack;

  @NonNull
  public final AppCompatImageView registerBg;

  @NonNull
  public final AppCompatEditText registerCountryInput;

  @NonNull
  public final AppCompatTextView registerCountryLabel;

  @NonNull
  public final View registerDataBg;

  /**
   * registerOne through registerFive are each a ConstraintLayout with a matching Next text view
   * field. This class never shows or hides any of them, so any switching between them is done by
   * the code holding the binding.
   */
  @NonNull
  public final ConstraintLayout registerFive;

  @NonNull
  public final AppCompatTextView registerFiveNext;

  @NonNull
  public final ConstraintLayout registerFour;

  @NonNull
  public final AppCompatTextView registerFourNext;

  @NonNull
  public final AppCompatImageView registerKit;

  @NonNull
  public final AppCompatTextView registerLabel;

  @NonNull
  public final AppCompatTextView registerLanguageLabel;

  @NonNull
  public final AppCompatEditText registerNameInput;

  @NonNull
  public final LinearLayoutCompat registerNameTips;

  @NonNull
  public final AppCompatTextView registerNickNameLabel;

  @NonNull
  public final ConstraintLayout registerOne;

  @NonNull
  public final AppCompatTextView registerOneNext;

  @NonNull
  public final AppCompatEditText registerPasswordInput;

  @NonNull
  public final AppCompatTextView registerPasswordLabel;

  @NonNull
  public final AppCompatTextView registerPhoneNumberLabel;

  @NonNull
  public final AppCompatTextView registerProgress;

  /**
   * The framework ProgressBar; no progress value or visibility is set here.
   */
  @NonNull
  public final ProgressBar registerProgressBar;

  @NonNull
  public final AppCompatTextView registerTagLabel;

  @NonNull
  public final ConstraintLayout registerThree;

  @NonNull
  public final AppCompatTextView registerThreeNext;

  @NonNull
  public final ConstraintLayout registerTwo;

  @NonNull
  public final AppCompatTextView registerTwoNext;

  @NonNull
  public final RecyclerView tagFlow;

  @NonNull
  public final AppCompatTextView tvHaveAccount;

  @NonNull
  public final AppCompatTextView uploadAvatarLabel;

  @NonNull
  public final AppCompatImageView videoBlueDelete;

  @NonNull
  public final ShapeImageView videoCover;

  @NonNull
  public final AppCompatTextView videoHint;

  @NonNull
  public final AppCompatTextView videoLabel;

  @NonNull
  public final AppCompatImageView videoPlayIcon;

  @NonNull
  public final AppCompatTextView videoRequirement;

  /**
   * Like d1 and registerDataBg, these last two View fields are checked only for presence, not for
   * class.
   */
  @NonNull
  public final View viewChooseCountry;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView labelExample;

  /**
   * Receives the root and one view per public field, in field declaration order, and only stores
   * them. Many parameters share a type such as AppCompatTextView, so swapping two arguments in the
   * call from bind would still compile yet wire fields to the wrong views. The order in bind must
   * be kept in step with this list.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView avatar, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull AppCompatTextView code, @NonNull View d1, @NonNull EditText etNumber,
      @NonNull AppCompatTextView flag, @NonNull RecyclerView languageFlow,
      @NonNull ShapeImageView photo1, @NonNull AppCompatImageView photo1Delete,
      @NonNull ShapeImageView photo2, @NonNull AppCompatImageView photo2Delete,
      @NonNull ShapeImageView photo3, @NonNull AppCompatImageView photo3Delete,
      @NonNull Flow photoFlow, @NonNull AppCompatTextView photoLabel,
      @NonNull AppCompatEditText registerAccountInput,
      @NonNull AppCompatTextView registerAccountLabel,
      @NonNull AppCompatEditText registerAgeInput, @NonNull AppCompatTextView registerAgeLabel,
      @NonNull AppCompatEditText registerAgencyInput,
      @NonNull AppCompatTextView registerAgencyLabel,
      @NonNull AppCompatImageView registerBack, @NonNull AppCompatImageView registerBg,
      @NonNull AppCompatEditText registerCountryInput,
      @NonNull AppCompatTextView registerCountryLabel, @NonNull View registerDataBg,
      @NonNull ConstraintLayout registerFive, @NonNull AppCompatTextView registerFiveNext,
      @NonNull ConstraintLayout registerFour, @NonNull AppCompatTextView registerFourNext,
      @NonNull AppCompatImageView registerKit, @NonNull AppCompatTextView registerLabel,
      @NonNull AppCompatTextView registerLanguageLabel,
      @NonNull AppCompatEditText registerNameInput,
      @NonNull LinearLayoutCompat registerNameTips,
      @NonNull AppCompatTextView registerNickNameLabel, @NonNull ConstraintLayout registerOne,
      @NonNull AppCompatTextView registerOneNext,
      @NonNull AppCompatEditText registerPasswordInput,
      @NonNull AppCompatTextView registerPasswordLabel,
      @NonNull AppCompatTextView registerPhoneNumberLabel,
      @NonNull AppCompatTextView registerProgress,
      @NonNull ProgressBar registerProgressBar, @NonNull AppCompatTextView registerTagLabel,
      @NonNull ConstraintLayout registerThree, @NonNull AppCompatTextView registerThreeNext,
      @NonNull ConstraintLayout registerTwo, @NonNull AppCompatTextView registerTwoNext,
      @NonNull RecyclerView tagFlow, @NonNull AppCompatTextView tvHaveAccount,
      @NonNull AppCompatTextView uploadAvatarLabel,
      @NonNull AppCompatImageView videoBlueDelete, @NonNull ShapeImageView videoCover,
      @NonNull AppCompatTextView videoHint, @NonNull AppCompatTextView videoLabel,
      @NonNull AppCompatImageView videoPlayIcon, @NonNull AppCompatTextView videoRequirement,
      @NonNull View viewChooseCountry, @NonNull View viewDivider,
      @NonNull AppCompatTextView labelExample) {
    // Each assignment stores the reference as given. No view is created, copied or changed, so the
    // fields point at the same objects that live in the inflated hierarchy.
    this.rootView = rootView;
    this.avatar = avatar;
    this.clPhoneNumber = clPhoneNumber;
    this.code = code;
    this.d1 = d1;
    this.etNumber = etNumber;
    this.flag = flag;
    this.languageFlow = languageFlow;
    this.photo1 = photo1;
    this.photo1Delete = photo1Delete;
    this.photo2 = photo2;
    this.photo2Delete = photo2Delete;
    this.photo3 = photo3;
    this.photo3Delete = photo3Delete;
    this.photoFlow = photoFlow;
    this.photoLabel = photoLabel;
    this.registerAccountInput = registerAccountInput;
    this.registerAccountLabel = registerAccountLabel;
    this.registerAgeInput = registerAgeInput;
    this.registerAgeLabel = registerAgeLabel;
    this.registerAgencyInput = registerAgencyInput;
    this.registerAgencyLabel = registerAgencyLabel;
    this.registerBack = registerBack;
    this.registerBg = registerBg;
    this.registerCountryInput = registerCountryInput;
    this.registerCountryLabel = registerCountryLabel;
    this.registerDataBg = registerDataBg;
    this.registerFive = registerFive;
    this.registerFiveNext = registerFiveNext;
    this.registerFour = registerFour;
    this.registerFourNext = registerFourNext;
    this.registerKit = registerKit;
    this.registerLabel = registerLabel;
    this.registerLanguageLabel = registerLanguageLabel;
    this.registerNameInput = registerNameInput;
    this.registerNameTips = registerNameTips;
    this.registerNickNameLabel = registerNickNameLabel;
    this.registerOne = registerOne;
    this.registerOneNext = registerOneNext;
    this.registerPasswordInput = registerPasswordInput;
    this.registerPasswordLabel = registerPasswordLabel;
    this.registerPhoneNumberLabel = registerPhoneNumberLabel;
    this.registerProgress = registerProgress;
    this.registerProgressBar = registerProgressBar;
    this.registerTagLabel = registerTagLabel;
    this.registerThree = registerThree;
    this.registerThreeNext = registerThreeNext;
    this.registerTwo = registerTwo;
    this.registerTwoNext = registerTwoNext;
    this.tagFlow = tagFlow;
    this.tvHaveAccount = tvHaveAccount;
    this.uploadAvatarLabel = uploadAvatarLabel;
    this.videoBlueDelete = videoBlueDelete;
    this.videoCover = videoCover;
    this.videoHint = videoHint;
    this.videoLabel = videoLabel;
    this.videoPlayIcon = videoPlayIcon;
    this.videoRequirement = videoRequirement;
    this.viewChooseCountry = viewChooseCountry;
    this.viewDivider = viewDivider;
    // labelExample is the last parameter, matching the last lookup in bind. Adding a view means
    // adding it at the same position in the field list, in this constructor and in the call in
    // bind.
    this.labelExample = labelExample;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without a cast. Every call returns the same root object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params being resolved
   * against any parent container.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form; because attachToParent is false, the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself rather than
    // the parent. When parent is non-null, it is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attachment, so bind sees the same child tree either way.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_register by any means and returns a new binding on each
   * call. Calling it twice on the same root yields two instances that reference the same child
   * views.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it and skips the return.
    // Reaching the end of the method therefore always means a view was missing.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id of the view that was
      // not found, which the code after the block turns into a name.
      id = R.id.avatar;
      // findChildViewById returns null when no view under the root has the id, which takes the
      // break path. Its generic result is cast to the declared type at assignment. A view with the
      // right id but an incompatible class therefore throws ClassCastException here, not the
      // missing-view exception.
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // Lookups run in field order. If both code and tagFlow were absent, only code would be
      // named, since it is checked first and the block ends there.
      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      // This step uses the broader EditText type, so it fails only when the id is absent or the
      // view is not an EditText at all.
      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.languageFlow;
      RecyclerView languageFlow = ViewBindings.findChildViewById(rootView, id);
      if (languageFlow == null) {
        break missingId;
      }

      id = R.id.photo1;
      ShapeImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo1Delete;
      AppCompatImageView photo1Delete = ViewBindings.findChildViewById(rootView, id);
      if (photo1Delete == null) {
        break missingId;
      }

      id = R.id.photo2;
      ShapeImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo2Delete;
      AppCompatImageView photo2Delete = ViewBindings.findChildViewById(rootView, id);
      if (photo2Delete == null) {
        break missingId;
      }

      id = R.id.photo3;
      ShapeImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.photo3Delete;
      AppCompatImageView photo3Delete = ViewBindings.findChildViewById(rootView, id);
      if (photo3Delete == null) {
        break missingId;
      }

      id = R.id.photoFlow;
      // The Flow helper is found by id like any other child, so removing it from the layout makes
      // bind throw even though it holds no content of its own.
      Flow photoFlow = ViewBindings.findChildViewById(rootView, id);
      if (photoFlow == null) {
        break missingId;
      }

      id = R.id.photoLabel;
      AppCompatTextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.registerAccountInput;
      AppCompatEditText registerAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountInput == null) {
        break missingId;
      }

      id = R.id.registerAccountLabel;
      AppCompatTextView registerAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountLabel == null) {
        break missingId;
      }

      id = R.id.registerAgeInput;
      AppCompatEditText registerAgeInput = ViewBindings.findChildViewById(rootView, id);
      if (registerAgeInput == null) {
        break missingId;
      }

      id = R.id.registerAgeLabel;
      AppCompatTextView registerAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerAgeLabel == null) {
        break missingId;
      }

      id = R.id.registerAgencyInput;
      AppCompatEditText registerAgencyInput = ViewBindings.findChildViewById(rootView, id);
      if (registerAgencyInput == null) {
        break missingId;
      }

      id = R.id.registerAgencyLabel;
      AppCompatTextView registerAgencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerAgencyLabel == null) {
        break missingId;
      }

      id = R.id.registerBack;
      AppCompatImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.registerBg;
      AppCompatImageView registerBg = ViewBindings.findChildViewById(rootView, id);
      if (registerBg == null) {
        break missingId;
      }

      id = R.id.registerCountryInput;
      AppCompatEditText registerCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryInput == null) {
        break missingId;
      }

      id = R.id.registerCountryLabel;
      AppCompatTextView registerCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryLabel == null) {
        break missingId;
      }

      id = R.id.registerDataBg;
      // Looked up as plain View, so only the presence of the id is checked, not the class of the
      // view.
      View registerDataBg = ViewBindings.findChildViewById(rootView, id);
      if (registerDataBg == null) {
        break missingId;
      }

      id = R.id.registerFive;
      ConstraintLayout registerFive = ViewBindings.findChildViewById(rootView, id);
      if (registerFive == null) {
        break missingId;
      }

      id = R.id.registerFiveNext;
      AppCompatTextView registerFiveNext = ViewBindings.findChildViewById(rootView, id);
      if (registerFiveNext == null) {
        break missingId;
      }

      id = R.id.registerFour;
      ConstraintLayout registerFour = ViewBindings.findChildViewById(rootView, id);
      if (registerFour == null) {
        break missingId;
      }

      id = R.id.registerFourNext;
      AppCompatTextView registerFourNext = ViewBindings.findChildViewById(rootView, id);
      if (registerFourNext == null) {
        break missingId;
      }

      id = R.id.registerKit;
      AppCompatImageView registerKit = ViewBindings.findChildViewById(rootView, id);
      if (registerKit == null) {
        break missingId;
      }

      id = R.id.registerLabel;
      AppCompatTextView registerLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerLabel == null) {
        break missingId;
      }

      id = R.id.registerLanguageLabel;
      AppCompatTextView registerLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerLanguageLabel == null) {
        break missingId;
      }

      id = R.id.registerNameInput;
      AppCompatEditText registerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInput == null) {
        break missingId;
      }

      id = R.id.registerNameTips;
      LinearLayoutCompat registerNameTips = ViewBindings.findChildViewById(rootView, id);
      if (registerNameTips == null) {
        break missingId;
      }

      id = R.id.registerNickNameLabel;
      AppCompatTextView registerNickNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameLabel == null) {
        break missingId;
      }

      id = R.id.registerOne;
      // registerOne is checked before registerOneNext. Each search starts from rootView, so
      // nesting a Next view inside its container does not change whether it is found.
      ConstraintLayout registerOne = ViewBindings.findChildViewById(rootView, id);
      if (registerOne == null) {
        break missingId;
      }

      id = R.id.registerOneNext;
      AppCompatTextView registerOneNext = ViewBindings.findChildViewById(rootView, id);
      if (registerOneNext == null) {
        break missingId;
      }

      id = R.id.registerPasswordInput;
      AppCompatEditText registerPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordInput == null) {
        break missingId;
      }

      id = R.id.registerPasswordLabel;
      AppCompatTextView registerPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordLabel == null) {
        break missingId;
      }

      id = R.id.registerPhoneNumberLabel;
      AppCompatTextView registerPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.registerProgress;
      AppCompatTextView registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.registerProgressBar;
      ProgressBar registerProgressBar = ViewBindings.findChildViewById(rootView, id);
      // Every lookup starts again from rootView, so the cost of bind grows with both the number of
      // fields and the size of the layout.
      if (registerProgressBar == null) {
        break missingId;
      }

      id = R.id.registerTagLabel;
      AppCompatTextView registerTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerTagLabel == null) {
        break missingId;
      }

      id = R.id.registerThree;
      ConstraintLayout registerThree = ViewBindings.findChildViewById(rootView, id);
      if (registerThree == null) {
        break missingId;
      }

      id = R.id.registerThreeNext;
      AppCompatTextView registerThreeNext = ViewBindings.findChildViewById(rootView, id);
      if (registerThreeNext == null) {
        break missingId;
      }

      id = R.id.registerTwo;
      ConstraintLayout registerTwo = ViewBindings.findChildViewById(rootView, id);
      if (registerTwo == null) {
        break missingId;
      }

      id = R.id.registerTwoNext;
      AppCompatTextView registerTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (registerTwoNext == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      RecyclerView tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tvHaveAccount;
      AppCompatTextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.uploadAvatarLabel;
      AppCompatTextView uploadAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarLabel == null) {
        break missingId;
      }

      id = R.id.videoBlueDelete;
      AppCompatImageView videoBlueDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoBlueDelete == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ShapeImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.videoHint;
      AppCompatTextView videoHint = ViewBindings.findChildViewById(rootView, id);
      if (videoHint == null) {
        break missingId;
      }

      id = R.id.videoLabel;
      AppCompatTextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      AppCompatImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.videoRequirement;
      AppCompatTextView videoRequirement = ViewBindings.findChildViewById(rootView, id);
      if (videoRequirement == null) {
        break missingId;
      }

      id = R.id.viewChooseCountry;
      // As with registerDataBg, any view class with this id passes the check.
      View viewChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseCountry == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.labelExample;
      // This is the last lookup. Once it succeeds every local is non-null, which is what the
      // @NonNull annotations on the fields rely on.
      AppCompatTextView labelExample = ViewBindings.findChildViewById(rootView, id);
      if (labelExample == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here rather than the missing-view
      // exception. The arguments follow the constructor's parameter order one for one.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, avatar, clPhoneNumber, code,
          d1, etNumber, flag, languageFlow, photo1, photo1Delete, photo2, photo2Delete, photo3,
          photo3Delete, photoFlow, photoLabel, registerAccountInput, registerAccountLabel,
          registerAgeInput, registerAgeLabel, registerAgencyInput, registerAgencyLabel,
          registerBack, registerBg, registerCountryInput, registerCountryLabel, registerDataBg,
          registerFive, registerFiveNext, registerFour, registerFourNext, registerKit,
          registerLabel, registerLanguageLabel, registerNameInput, registerNameTips,
          registerNickNameLabel, registerOne, registerOneNext, registerPasswordInput,
          registerPasswordLabel, registerPhoneNumberLabel, registerProgress, registerProgressBar,
          registerTagLabel, registerThree, registerThreeNext, registerTwo, registerTwoNext, tagFlow,
          tvHaveAccount, uploadAvatarLabel, videoBlueDelete, videoCover, videoHint, videoLabel,
          videoPlayIcon, videoRequirement, viewChooseCountry, viewDivider,
          labelExample);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and the inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
