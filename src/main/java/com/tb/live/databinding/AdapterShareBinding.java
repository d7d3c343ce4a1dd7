/*
 * Gives typed access to the 21 child views of the adapter_share layout. Among them are text views,
 * checked text views, two RecyclerViews, custom ShapeImageView and CheckableImageView widgets, and
 * three plain Views. inflate builds the tree and hands its root to bind, which looks each view up
 * by id in a fixed order and stores it in a public final field. Every view is required, so one
 * missing id makes bind throw and no partial object is returned; callers use getRoot to place the
 * tree.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.tb.live.R;
import com.tb.live.ui.view.CheckableImageView;
import com.tb.live.ui.view.ShapeImageView;

public final class AdapterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final AppCompatCheckedTextView collect;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView country;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatCheckedTextView like;

  /**
   * line1, line2 and storyLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The generic lookup casts to the declared type at assignment, so a layout element of another
   * class under this id fails with a ClassCastException rather than yielding null.
   */
  @NonNull
  public final CheckableImageView sexyType;

  @NonNull
  public final View storyLine;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView translateBtn;

  @NonNull
  public final AppCompatTextView translateContent;

  /**
   * Takes the root plus all 21 views in the order bind finds them; it is private, so bind is the
   * only way to build one, and bind passes only non-null views.
   */
  private AdapterShareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView age,
      @NonNull ShapeImageView avatar, @NonNull AppCompatImageView avatarFrame,
      @NonNull AppCompatCheckedTextView collect, @NonNull AppCompatTextView comment,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView country,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView label,
      @NonNull AppCompatCheckedTextView like, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView name,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTag,
      @NonNull CheckableImageView sexyType, @NonNull View storyLine,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView translateBtn,
      @NonNull AppCompatTextView translateContent) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.collect = collect;
    this.comment = comment;
    this.content = content;
    this.country = country;
    this.createTime = createTime;
    this.label = label;
    this.like = like;
    this.line1 = line1;
    this.line2 = line2;
    this.more = more;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rvTag = rvTag;
    this.sexyType = sexyType;
    this.storyLine = storyLine;
    this.topLayout = topLayout;
    this.translateBtn = translateBtn;
    this.translateContent = translateContent;
  }

  /**
   * Returns the ConstraintLayout that bind was called with, typed narrower than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the root's own layout_
    // attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that view; the 21 checks run in the same order as the fields, from age to translateContent.
    missingId: {
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.collect;
      AppCompatCheckedTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.createTime;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.like;
      AppCompatCheckedTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // For example, if the layout lacks rv_tag but has everything before it, the first 15 lookups
      // succeed, id becomes R.id.rv_tag, and the message names rv_tag even if later views are
      // missing too.
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.sexyType;
      CheckableImageView sexyType = ViewBindings.findChildViewById(rootView, id);
      if (sexyType == null) {
        break missingId;
      }

      id = R.id.storyLine;
      View storyLine = ViewBindings.findChildViewById(rootView, id);
      if (storyLine == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      AppCompatTextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translateContent;
      AppCompatTextView translateContent = ViewBindings.findChildViewById(rootView, id);
      if (translateContent == null) {
        break missingId;
      }

      // The root cast needs the layout's root element to be a ConstraintLayout; findChildViewById
      // searched only below it, so the root itself is never one of the 21 views.
      return new AdapterShareBinding((ConstraintLayout) rootView, age, avatar, avatarFrame, collect,
          comment, content, country, createTime, label, like, line1, line2, more, name, recyclerView,
          rvTag, sexyType, storyLine, topLayout, translateBtn, translateContent);
    }
    // getResourceName gives the id's full resource name, so the message says which layout element
    // is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
