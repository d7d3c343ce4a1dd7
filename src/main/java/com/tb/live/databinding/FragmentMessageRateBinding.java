/*
 * Binds a layout whose root is a LinearLayoutCompat and which holds six AppCompatTextView
 * descendants. inflate creates the view tree, bind finds each text view by id below the root, and
 * the private constructor stores them. The constructor is reached only when all six lookups
 * succeed. getRoot returns the root with its exact type, so callers need no cast.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class FragmentMessageRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView messageCountTV;

  @NonNull
  public final AppCompatTextView messageRateTV;

  @NonNull
  public final AppCompatTextView rule1TV;

  @NonNull
  public final AppCompatTextView rule2TV;

  @NonNull
  public final AppCompatTextView rule3TV;

  @NonNull
  public final AppCompatTextView rule4TV;

  private FragmentMessageRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView messageCountTV, @NonNull AppCompatTextView messageRateTV,
      @NonNull AppCompatTextView rule1TV, @NonNull AppCompatTextView rule2TV,
      @NonNull AppCompatTextView rule3TV, @NonNull AppCompatTextView rule4TV) {
    this.rootView = rootView;
    this.messageCountTV = messageCountTV;
    this.messageRateTV = messageRateTV;
    this.rule1TV = rule1TV;
    this.rule2TV = rule2TV;
    this.rule3TV = rule3TV;
    this.rule4TV = rule4TV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Since no parent is given, the view is left unattached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout's root rather than the parent,
    // which an attaching inflate would return. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, starting with messageCountTV, so when several views are absent
    // the earliest one in that order is the one reported.
    missingId: {
      id = R.id.messageCountTV;
      // findChildViewById searches below rootView only. The assignment casts to AppCompatTextView,
      // so a same-id view of another class throws ClassCastException instead of reaching the throw
      // below.
      AppCompatTextView messageCountTV = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTV == null) {
        break missingId;
      }

      id = R.id.messageRateTV;
      AppCompatTextView messageRateTV = ViewBindings.findChildViewById(rootView, id);
      if (messageRateTV == null) {
        break missingId;
      }

      id = R.id.rule1TV;
      AppCompatTextView rule1TV = ViewBindings.findChildViewById(rootView, id);
      if (rule1TV == null) {
        break missingId;
      }

      id = R.id.rule2TV;
      AppCompatTextView rule2TV = ViewBindings.findChildViewById(rootView, id);
      if (rule2TV == null) {
        break missingId;
      }

      id = R.id.rule3TV;
      AppCompatTextView rule3TV = ViewBindings.findChildViewById(rootView, id);
      if (rule3TV == null) {
        break missingId;
      }

      id = R.id.rule4TV;
      AppCompatTextView rule4TV = ViewBindings.findChildViewById(rootView, id);
      if (rule4TV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type fails
      // here, even after all six lookups have succeeded.
      return new FragmentMessageRateBinding((LinearLayoutCompat) rootView, messageCountTV,
          messageRateTV, rule1TV, rule2TV, rule3TV, rule4TV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
