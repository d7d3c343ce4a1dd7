/*
 * Binds a larger layout with a ConstraintLayout root and twenty-seven descendant views. These are
 * image and text views, ShapeableImageView markers, seven ConstraintLayout containers, one
 * LinearLayout and a ViewPager2. Either inflate overload produces the view tree and passes it to
 * bind, which looks up every id beneath the root in a fixed order and only then calls the private
 * constructor, so an instance never holds a null view. The fields are final references into one
 * inflated tree: a fresh inflate gives a fresh binding, and the old binding keeps pointing at the
 * old views.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class FragmentMessageV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from bind's lookups. None is
   * ever null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView blockedUserList;

  @NonNull
  public final AppCompatImageView callHistoryAvatar;

  @NonNull
  public final ConstraintLayout callHistoryLayout;

  @NonNull
  public final AppCompatTextView callHistoryUnread;

  @NonNull
  public final AppCompatTextView friendAllCount;

  @NonNull
  public final AppCompatImageView friendsOnlineAvatar;

  @NonNull
  public final AppCompatTextView friendsOnlineCount;

  @NonNull
  public final ConstraintLayout friendsOnlineLayout;

  @NonNull
  public final AppCompatTextView groups;

  @NonNull
  public final ShapeableImageView groupsDot;

  @NonNull
  public final ConstraintLayout groupsLayout;

  @NonNull
  public final AppCompatImageView kittenTeamAvatar;

  @NonNull
  public final ConstraintLayout kittenTeamLayout;

  @NonNull
  public final ShapeableImageView messageDot;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final AppCompatImageView strangerMessageAvatar;

  @NonNull
  public final ConstraintLayout strangerMessageLayout;

  @NonNull
  public final AppCompatTextView systemUserUnRead;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvStrangeUnread;

  @NonNull
  public final AppCompatTextView users;

  @NonNull
  public final ShapeableImageView usersDot;

  @NonNull
  public final ConstraintLayout usersLayout;

  /**
   * The ViewPager2 is bound like any other view. No adapter is set on it here, so it shows no
   * pages until a caller supplies one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatTextView views;

  @NonNull
  public final ShapeableImageView viewsDot;

  @NonNull
  public final ConstraintLayout viewsLayout;

  /**
   * Parameters follow field declaration order, and bind must pass its lookups in exactly this
   * order. Many neighbouring parameters share a type (groups and users are both
   * AppCompatTextView), so a swap would compile and silently bind the wrong view.
   */
  private FragmentMessageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blockedUserList,
      @NonNull AppCompatImageView callHistoryAvatar,
      @NonNull ConstraintLayout callHistoryLayout,
      @NonNull AppCompatTextView callHistoryUnread, @NonNull AppCompatTextView friendAllCount,
      @NonNull AppCompatImageView friendsOnlineAvatar,
      @NonNull AppCompatTextView friendsOnlineCount,
      @NonNull ConstraintLayout friendsOnlineLayout, @NonNull AppCompatTextView groups,
      @NonNull ShapeableImageView groupsDot, @NonNull ConstraintLayout groupsLayout,
      @NonNull AppCompatImageView kittenTeamAvatar, @NonNull ConstraintLayout kittenTeamLayout,
      @NonNull ShapeableImageView messageDot, @NonNull AppCompatTextView messageLabel,
      @NonNull AppCompatImageView strangerMessageAvatar,
      @NonNull ConstraintLayout strangerMessageLayout,
      @NonNull AppCompatTextView systemUserUnRead, @NonNull LinearLayout tabLayout,
      @NonNull AppCompatTextView tvStrangeUnread, @NonNull AppCompatTextView users,
      @NonNull ShapeableImageView usersDot, @NonNull ConstraintLayout usersLayout,
      @NonNull ViewPager2 viewPager2, @NonNull AppCompatTextView views,
      @NonNull ShapeableImageView viewsDot, @NonNull ConstraintLayout viewsLayout) {
    // These are plain reference assignments, so changes made through the fields act directly on
    // the inflated tree.
    this.rootView = rootView;
    this.blockedUserList = blockedUserList;
    this.callHistoryAvatar = callHistoryAvatar;
    this.callHistoryLayout = callHistoryLayout;
    this.callHistoryUnread = callHistoryUnread;
    this.friendAllCount = friendAllCount;
    this.friendsOnlineAvatar = friendsOnlineAvatar;
    this.friendsOnlineCount = friendsOnlineCount;
    this.friendsOnlineLayout = friendsOnlineLayout;
    this.groups = groups;
    this.groupsDot = groupsDot;
    this.groupsLayout = groupsLayout;
    this.kittenTeamAvatar = kittenTeamAvatar;
    this.kittenTeamLayout = kittenTeamLayout;
    this.messageDot = messageDot;
    this.messageLabel = messageLabel;
    this.strangerMessageAvatar = strangerMessageAvatar;
    this.strangerMessageLayout = strangerMessageLayout;
    this.systemUserUnRead = systemUserUnRead;
    this.tabLayout = tabLayout;
    this.tvStrangeUnread = tvStrangeUnread;
    this.users = users;
    this.usersDot = usersDot;
    this.usersLayout = usersLayout;
    this.viewPager2 = viewPager2;
    this.views = views;
    this.viewsDot = viewsDot;
    this.viewsLayout = viewsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the inflater and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. addView attaches the view afterwards so that bind
    // receives this layout's root and not the parent, which inflate returns when it attaches by
    // itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field declaration order, from blockedUserList to viewsLayout. The first null
    // breaks out of the labeled block, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.blockedUserList;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a view
      // is found at any nesting depth. A root that is not a ViewGroup yields null for every id and
      // fails at blockedUserList.
      AppCompatImageView blockedUserList = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserList == null) {
        break missingId;
      }

      id = R.id.callHistoryAvatar;
      AppCompatImageView callHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryAvatar == null) {
        break missingId;
      }

      id = R.id.callHistoryLayout;
      // Containers are required exactly like leaf views: if this ConstraintLayout is absent, bind
      // fails even though the views looked up before it were found.
      ConstraintLayout callHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryLayout == null) {
        break missingId;
      }

      id = R.id.callHistoryUnread;
      AppCompatTextView callHistoryUnread = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryUnread == null) {
        break missingId;
      }

      id = R.id.friendAllCount;
      AppCompatTextView friendAllCount = ViewBindings.findChildViewById(rootView, id);
      if (friendAllCount == null) {
        break missingId;
      }

      id = R.id.friendsOnlineAvatar;
      AppCompatImageView friendsOnlineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendsOnlineAvatar == null) {
        break missingId;
      }

      id = R.id.friendsOnlineCount;
      AppCompatTextView friendsOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (friendsOnlineCount == null) {
        break missingId;
      }

      id = R.id.friendsOnlineLayout;
      ConstraintLayout friendsOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsOnlineLayout == null) {
        break missingId;
      }

      id = R.id.groups;
      AppCompatTextView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.groupsDot;
      ShapeableImageView groupsDot = ViewBindings.findChildViewById(rootView, id);
      if (groupsDot == null) {
        break missingId;
      }

      id = R.id.groupsLayout;
      ConstraintLayout groupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupsLayout == null) {
        break missingId;
      }

      id = R.id.kittenTeamAvatar;
      AppCompatImageView kittenTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (kittenTeamAvatar == null) {
        break missingId;
      }

      id = R.id.kittenTeamLayout;
      ConstraintLayout kittenTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (kittenTeamLayout == null) {
        break missingId;
      }

      id = R.id.messageDot;
      ShapeableImageView messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.strangerMessageAvatar;
      AppCompatImageView strangerMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (strangerMessageAvatar == null) {
        break missingId;
      }

      id = R.id.strangerMessageLayout;
      ConstraintLayout strangerMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMessageLayout == null) {
        break missingId;
      }

      id = R.id.systemUserUnRead;
      AppCompatTextView systemUserUnRead = ViewBindings.findChildViewById(rootView, id);
      if (systemUserUnRead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvStrangeUnread;
      AppCompatTextView tvStrangeUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangeUnread == null) {
        break missingId;
      }

      id = R.id.users;
      AppCompatTextView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.usersDot;
      ShapeableImageView usersDot = ViewBindings.findChildViewById(rootView, id);
      if (usersDot == null) {
        break missingId;
      }

      id = R.id.usersLayout;
      ConstraintLayout usersLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The type checked here is the assignment target. A view with this id that is not a
      // ViewPager2 throws ClassCastException at this line instead of reaching the missing-id
      // throw.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.views;
      AppCompatTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.viewsDot;
      ShapeableImageView viewsDot = ViewBindings.findChildViewById(rootView, id);
      if (viewsDot == null) {
        break missingId;
      }

      id = R.id.viewsLayout;
      ConstraintLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new FragmentMessageV2Binding((ConstraintLayout) rootView, blockedUserList,
          callHistoryAvatar, callHistoryLayout, callHistoryUnread, friendAllCount,
          friendsOnlineAvatar, friendsOnlineCount, friendsOnlineLayout, groups, groupsDot,
          groupsLayout, kittenTeamAvatar, kittenTeamLayout, messageDot, messageLabel,
          strangerMessageAvatar, strangerMessageLayout, systemUserUnRead, tabLayout, tvStrangeUnread,
          users, usersDot, usersLayout, viewPager2, views, viewsDot, viewsLayout);
    }
    // id still holds the id that failed. If every view up to groupsLayout is found but
    // kittenTeamAvatar is missing, the message names kittenTeamAvatar, and the fifteen ids after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message names the layout id
    // instead of showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
