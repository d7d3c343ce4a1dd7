/*
 * Binds the fragment_user_list_group layout to typed fields for a levelFlow RecyclerView, a
 * NestedScrollableHost and a ViewPager2 under a ConstraintLayout root. The inflate overloads
 * create the hierarchy and hand it to bind. bind looks up the three IDs in order and throws
 * NullPointerException with the resource name of the first one missing; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;
import com.tb.live.ui.view.NestedScrollableHost;

public final class FragmentUserListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView levelFlow;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final ViewPager2 viewPagerUserGroup;

  private FragmentUserListGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView levelFlow, @NonNull NestedScrollableHost nestedScrollableHost,
      @NonNull ViewPager2 viewPagerUserGroup) {
    this.rootView = rootView;
    this.levelFlow = levelFlow;
    this.nestedScrollableHost = nestedScrollableHost;
    this.viewPagerUserGroup = viewPagerUserGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_user_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListGroupBinding bind(@NonNull View rootView) {
    int id;
    // The order levelFlow, nestedScrollableHost, viewPagerUserGroup fixes which ID is reported
    // when more than one is missing, since only the first failure is seen.
    missingId: {
      id = R.id.levelFlow;
      RecyclerView levelFlow = ViewBindings.findChildViewById(rootView, id);
      if (levelFlow == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.viewPagerUserGroup;
      ViewPager2 viewPagerUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUserGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentUserListGroupBinding((ConstraintLayout) rootView, levelFlow,
          nestedScrollableHost, viewPagerUserGroup);
    }
    // Example: if only viewPagerUserGroup is missing, the first two checks pass, id equals
    // R.id.viewPagerUserGroup, and the message ends with id/viewPagerUserGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
