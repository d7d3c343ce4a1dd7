/*
 * Binds the views of the activity_share_detail layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a root they already have. bind finds every one
 * of the thirty-one child views by ID and throws if any is absent. Only after all are found does
 * it run the private constructor, so a built binding never has a null field. The root must be a
 * CoordinatorLayout, since bind casts it to that type, and getRoot hands back that same view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;
import com.tb.live.ui.view.AvatarView;
import com.tb.live.ui.view.CheckableImageView;

/**
 * The constructor is private, so instances come only from bind; a binding holds references to
 * views that already exist and creates none of its own.
 */
public final class ActivityShareDetailBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which the ViewBinding interface
   * requires; its declared type is CoordinatorLayout, so callers get that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatCheckedTextView collect;

  @NonNull
  public final AppCompatTextView comment;

  /**
   * commentListView, imageListView, rvTag and subCommentListView are four separate RecyclerViews
   * found by distinct IDs; each one needs its own adapter and layout manager set by the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView country;

  @NonNull
  public final AppCompatTextView createTime;

  /**
   * The three Guideline fields are ConstraintLayout helpers that position other views and draw
   * nothing; they are still bound like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final AppCompatEditText inputComment;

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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noComment;

  @NonNull
  public final AvatarView profile;

  /**
   * bind looks this field up by R.id.rv_tag, not by a camel-case ID, so renaming that ID in the
   * layout also means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final LinearLayout sendCommentLayout;

  /**
   * CheckableImageView and AvatarView, used for profile, are project view classes; the view at
   * each of these IDs must be of that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CheckableImageView sexyType;

  @NonNull
  public final View storyLine;

  @NonNull
  public final AppCompatTextView translateBtn;

  @NonNull
  public final AppCompatTextView translateContent;

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind has to search and cast; the parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_share_detail, parent, false);
    // Attaching by hand after inflating has the same effect as passing attachToRoot true; parent
    // must be non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // possibly already added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that was passed to bind, which the caller can attach or set as
    // content.
    return rootView;
  }

  /**
   * Declared after getRoot, but it is final like the rest, so the constructor sets it exactly once
   * along with the other fields.
   */
  @NonNull
  public final RecyclerView subCommentListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityShareDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView age,
      @NonNull AppCompatImageView back, @NonNull AppCompatCheckedTextView collect,
      @NonNull AppCompatTextView comment, @NonNull RecyclerView commentListView,
      @NonNull AppCompatTextView content, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView country, @NonNull AppCompatTextView createTime,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull Guideline guideLine3,
      @NonNull RecyclerView imageListView, @NonNull AppCompatEditText inputComment,
      @NonNull AppCompatCheckedTextView like, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView noComment,
      @NonNull AvatarView profile, @NonNull RecyclerView rvTag,
      @NonNull AppCompatImageView sendComment, @NonNull LinearLayout sendCommentLayout,
      @NonNull CheckableImageView sexyType, @NonNull View storyLine,
      @NonNull AppCompatTextView translateBtn, @NonNull AppCompatTextView translateContent,
      @NonNull RecyclerView subCommentListView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.collect = collect;
    this.comment = comment;
    this.commentListView = commentListView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.country = country;
    this.createTime = createTime;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.imageListView = imageListView;
    this.inputComment = inputComment;
    this.like = like;
    this.line1 = line1;
    this.line2 = line2;
    this.more = more;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.noComment = noComment;
    this.profile = profile;
    this.rvTag = rvTag;
    this.sendComment = sendComment;
    this.sendCommentLayout = sendCommentLayout;
    this.sexyType = sexyType;
    this.storyLine = storyLine;
    this.translateBtn = translateBtn;
    this.translateContent = translateContent;
    this.subCommentListView = subCommentListView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Searches through the children of rootView with ViewBindings.findChildViewById rather than
   * checking rootView itself, and takes a null result to mean the ID is missing.
   */
  @NonNull
  public static ActivityShareDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the ID that failed; if every lookup succeeds, the return inside the block is
    // reached and the throw is skipped.
    missingId: {
      // Lookups run in field order: with age present and back missing, id ends as R.id.back and
      // the message names back, even if views looked up later are also missing.
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.commentListView;
      RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.inputComment;
      AppCompatEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noComment;
      AppCompatTextView noComment = ViewBindings.findChildViewById(rootView, id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.profile;
      AvatarView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.sendComment;
      AppCompatImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      LinearLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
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

      id = R.id.subCommentListView;
      RecyclerView subCommentListView = ViewBindings.findChildViewById(rootView, id);
      if (subCommentListView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a CoordinatorLayout; a root of any other
      // type fails here with a ClassCastException, after all the child lookups have passed.
      return new ActivityShareDetailBinding((CoordinatorLayout) rootView, age, back, collect,
          comment, commentListView, content, contentLayout, country, createTime, guideLine1,
          guideLine2, guideLine3, imageListView, inputComment, like, line1, line2, more, name,
          nestedScrollView, noComment, profile, rvTag, sendComment, sendCommentLayout, sexyType,
          storyLine, translateBtn, translateContent,
          subCommentListView,
          swipeRefreshLayout);
    }
    // getResourceName gives the full name in package:type/entry form, so in the back example above
    // the message ends in :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never get a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
