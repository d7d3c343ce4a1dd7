/*
 * Gives typed access to the appeal input and the two text views of activity_appeal; inflate builds
 * the tree and hands it to bind, which resolves the three views in the order etContent, tvBack,
 * tvSend and builds the holder only once they all exist.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

/**
 * Holds the back text, the appeal input and the send text of activity_appeal. bind either fills
 * every field or throws.
 */
public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Private, so every instance comes out of bind after its null checks.
   */
  private ActivityAppealBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvBack = tvBack;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater derive the root's layout params; attaching waits until
    // the view exists, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.etContent;
      // findChildViewById is generic, so a view with this id but of another type fails this
      // assignment with ClassCastException rather than returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAppealBinding((ConstraintLayout) rootView, etContent, tvBack, tvSend);
    }
    // Only the first missing view is reported: if tvBack and tvSend are both absent, id holds
    // R.id.tvBack and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
