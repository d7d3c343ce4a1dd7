/*
 * Gives typed access to the two required views of the fragment_rule_data layout, whose root must
 * be a LinearLayoutCompat. The inflate overloads inflate that layout and hand its root to bind.
 * bind looks up name first, then rvRuleData, and builds the binding only when both are present.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentRuleDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView rvRuleData;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null.
   */
  private FragmentRuleDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView name, @NonNull RecyclerView rvRuleData) {
    this.rootView = rootView;
    this.name = name;
    this.rvRuleData = rvRuleData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRuleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rule_data, parent, false);
    // Needs a non-null parent when true. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If name is missing, the error names name even if rvRuleData is also missing, because the
   * checks run in order.
   */
  @NonNull
  public static FragmentRuleDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rvRuleData;
      RecyclerView rvRuleData = ViewBindings.findChildViewById(rootView, id);
      if (rvRuleData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat; this happens
      // only after both lookups pass.
      return new FragmentRuleDataBinding((LinearLayoutCompat) rootView, name, rvRuleData);
    }
    // id still holds the lookup that failed, and it is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
