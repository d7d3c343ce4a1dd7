/*
 * Binds a layout rooted in a ConstraintLayout that holds a LinearLayoutCompat, two
 * AppCompatTextViews and an AppCompatImageView. inflate creates the root detached, attaches it to
 * parent only when attachToParent is true, and passes it to bind. bind looks up content, waringGo,
 * waringText and warning in that order, casts the root to ConstraintLayout, and throws a
 * NullPointerException naming the first id not found. The result holds all four child views.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewCommonCheckTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatTextView waringGo;

  @NonNull
  public final AppCompatTextView waringText;

  @NonNull
  public final AppCompatImageView warning;

  private ViewCommonCheckTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatTextView waringGo,
      @NonNull AppCompatTextView waringText, @NonNull AppCompatImageView warning) {
    this.rootView = rootView;
    this.content = content;
    this.waringGo = waringGo;
    this.waringText = waringText;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant passes no parent, so the root gets no container layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this step; the view joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.view_common_check_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both content and warning are
      // missing, the error names content, because it is checked first.
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.waringGo;
      AppCompatTextView waringGo = ViewBindings.findChildViewById(rootView, id);
      if (waringGo == null) {
        break missingId;
      }

      id = R.id.waringText;
      AppCompatTextView waringText = ViewBindings.findChildViewById(rootView, id);
      if (waringText == null) {
        break missingId;
      }

      // Here the ImageView is looked up last; each earlier text or layout lookup must already have
      // succeeded.
      id = R.id.warning;
      AppCompatImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // class.
      return new ViewCommonCheckTipsBinding((ConstraintLayout) rootView, content, waringGo,
          waringText, warning);
    }
    // This code runs only after a break, so id is the id of the missing view, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
