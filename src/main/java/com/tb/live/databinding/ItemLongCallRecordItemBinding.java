/*
 * Binds the views of the item_long_call_record_item layout: a ConstraintLayout root that holds
 * four AppCompatTextView children and one ShapeableImageView. Both inflate overloads end in bind,
 * which looks up every child by id and passes them all to the private constructor, so an instance
 * exists only once every field has been found. The fields are final references into that one view
 * tree and are never reassigned.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ItemLongCallRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callTimeTv;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView diamondNum;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public static ItemLongCallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root, and the root's
    // layout_* attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets parent supply layout params for the root, while
    // adding the view is left to the branch below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_long_call_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongCallRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the first view that was
    // not found. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.call_time_tv;
      AppCompatTextView callTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (callTimeTv == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.diamond_num;
      AppCompatTextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root of the inflated layout is expected to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemLongCallRecordItemBinding((ConstraintLayout) rootView, callTimeTv, date,
          diamondNum, img, titleTv);
    }
    // This point is reached only through a break, and the resource name of the missing id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemLongCallRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callTimeTv, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView diamondNum, @NonNull ShapeableImageView img,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.callTimeTv = callTimeTv;
    this.date = date;
    this.diamondNum = diamondNum;
    this.img = img;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
