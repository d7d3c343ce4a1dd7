/*
 * Gives typed access to the views of the adapter_level_call_rewards layout: inflate creates the
 * view tree and passes its root to bind, which finds two LinearLayouts and two text views by id
 * and keeps them with the ConstraintLayout root. bind either returns an instance with every field
 * set or throws, so callers never see a null view.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterLevelCallRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDescSys;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  private AdapterLevelCallRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llDescSys,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llDesc = llDesc;
    this.llDescSys = llDescSys;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLevelCallRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelCallRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while
    // inflate still returns the inflated root, not the parent; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_level_call_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelCallRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so the
    // throw below names the first missing view in lookup order.
    missingId: {
      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llDescSys;
      LinearLayout llDescSys = ViewBindings.findChildViewById(rootView, id);
      if (llDescSys == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterLevelCallRewardsBinding((ConstraintLayout) rootView, llDesc, llDescSys,
          tvDesc, tvName);
    }
    // For example, if llDescSys is absent, id is R.id.llDescSys here and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
