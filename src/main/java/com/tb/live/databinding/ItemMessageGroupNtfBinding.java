/*
 * Binds the item_message_group_ntf layout, whose root is itself a TextView. As a result, the
 * binding's root and its single text field are the same object.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tb.live.R;

public final class ItemMessageGroupNtfBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ItemMessageGroupNtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGroupNtfBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_group_ntf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGroupNtfBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this explicit check is what stops a null root
    // from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here: tvContent is the root cast to TextView, so setting text through
    // tvContent changes getRoot() as well. A root that is not a TextView throws a
    // ClassCastException on this line.
    TextView tvContent = (TextView) rootView;

    return new ItemMessageGroupNtfBinding((TextView) rootView, tvContent);
  }

  private ItemMessageGroupNtfBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
