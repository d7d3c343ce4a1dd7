/*
 * Turns the dialog_gif layout into a holder of typed views. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each required child, then either builds the
 * holder or throws an exception naming the first id it could not find. The root itself serves as
 * gifLayout, so only two ids are searched.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backToKeyboard;

  @NonNull
  public final LinearLayoutCompat gifLayout;

  @NonNull
  public final RecyclerView gifListView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field stays non-null
   * for the life of the binding.
   */
  private DialogGifBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backToKeyboard, @NonNull LinearLayoutCompat gifLayout,
      @NonNull RecyclerView gifListView) {
    this.rootView = rootView;
    this.backToKeyboard = backToKeyboard;
    this.gifLayout = gifLayout;
    this.gifListView = gifListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but passing parent still lets the root's layout
    // attributes resolve against it. Attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break leaves it on the first missing view. For
    // example, if backToKeyboard is found but gifListView is not, the message names gifListView.
    missingId: {
      id = R.id.backToKeyboard;
      AppCompatImageView backToKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (backToKeyboard == null) {
        break missingId;
      }

      // gifLayout is the root cast, not a searched child, so it is the same object getRoot
      // returns. A root of another type fails here with ClassCastException.
      LinearLayoutCompat gifLayout = (LinearLayoutCompat) rootView;

      id = R.id.gifListView;
      RecyclerView gifListView = ViewBindings.findChildViewById(rootView, id);
      if (gifListView == null) {
        break missingId;
      }

      return new DialogGifBinding((LinearLayoutCompat) rootView, backToKeyboard, gifLayout,
          gifListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
