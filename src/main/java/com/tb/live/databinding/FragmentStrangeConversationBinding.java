/*
 * Holds typed references to the four required child views of the fragment_strange_conversation
 * layout under a ConstraintLayout root. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each ID in turn and either returns a fully populated instance or throws
 * NullPointerException naming the first ID not found. Its fields and lookup order match
 * FragmentUserConversationBinding; only the inflated layout differs.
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

public final class FragmentStrangeConversationBinding implements ViewBinding {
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

  private FragmentStrangeConversationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStrangeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrangeConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strange_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrangeConversationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the ID that failed.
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

      // The resource ID is tv_empty while the field is tvEmpty, so a failure here reports
      // id/tv_empty.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new FragmentStrangeConversationBinding((ConstraintLayout) rootView, homeLock,
          levelFlow, rv, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing rv yields a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
