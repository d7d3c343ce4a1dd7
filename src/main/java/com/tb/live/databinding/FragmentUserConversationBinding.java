/*
 * Maps the fragment_user_conversation layout onto typed fields: a HomeLockView, the levelFlow and
 * rv lists, and an empty-state text under a ConstraintLayout root. Every creation path runs
 * through bind. bind checks the four IDs in order and throws on the first absent one, so a
 * returned instance never holds a null field. The structure and checks match
 * FragmentStrangeConversationBinding apart from the layout resource.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.tb.live.R;
import com.tb.live.ui.view.HomeLockView;

public final class FragmentUserConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeLockView homeLock;

  @NonNull
  public final RecyclerView levelFlow;

  @NonNull
  public final SwipeMenuRecyclerView rv;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentUserConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeLockView homeLock, @NonNull RecyclerView levelFlow,
      @NonNull SwipeMenuRecyclerView rv, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.homeLock = homeLock;
    this.levelFlow = levelFlow;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the explicit addView needs a non-null
    // parent, and the view then receives that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_user_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserConversationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run homeLock, levelFlow, rv, tv_empty. The first missing one ends the block, and
    // later views are not searched.
    missingId: {
      id = R.id.homeLock;
      HomeLockView homeLock = ViewBindings.findChildViewById(rootView, id);
      if (homeLock == null) {
        break missingId;
      }

      id = R.id.levelFlow;
      RecyclerView levelFlow = ViewBindings.findChildViewById(rootView, id);
      if (levelFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeMenuRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Note the underscore: the lookup uses R.id.tv_empty, so an error names tv_empty, not
      // tvEmpty.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentUserConversationBinding((ConstraintLayout) rootView, homeLock, levelFlow,
          rv, tvEmpty);
    }
    // id is the value left by the failing step. For instance, if levelFlow is absent, the message
    // ends with id/levelFlow and rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
