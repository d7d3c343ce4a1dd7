/*
 * Wraps the item_bill_task_rv layout, exposing its root ConstraintLayout, the date, num and title
 * text views and the icon image view as final fields. Either inflate overload creates the view
 * tree and passes the root to bind. bind resolves every child by id and only then calls the
 * private constructor, so a holder never exists with an unresolved field.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemBillTaskRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView title;

  private ItemBillTaskRvBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView num,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTaskRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTaskRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, and attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_task_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTaskRvBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order date, icon, num, title, and id holds the last one tried,
    // so if both icon and title are absent the error names icon.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and a root of another type raises
      // ClassCastException.
      return new ItemBillTaskRvBinding((ConstraintLayout) rootView, date, icon, num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
