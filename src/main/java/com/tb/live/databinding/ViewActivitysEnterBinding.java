/*
 * Binds a layout that holds a single ViewPager2 with id vp. inflate adds the layout's content
 * straight into a required parent and binds against that parent, so getRoot returns the parent.
 * bind throws a NullPointerException naming vp when no descendant carries that id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tb.live.R;

public final class ViewActivitysEnterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 vp;

  private ViewActivitysEnterBinding(@NonNull View rootView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivitysEnterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent by this call, so vp is then searched for among parent's
    // descendants.
    inflater.inflate(R.layout.view_activitys_enter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActivitysEnterBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the code after the block can name it in the error.
    int id;
    missingId: {
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can serve as the root as long as vp is
      // found under it.
      return new ViewActivitysEnterBinding(rootView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
