/*
 * Inflates the dialog_test_network layout, or wraps a root that is already inflated, and looks up
 * its six required child views, exposing them as public final fields. The inflate overloads defer
 * to bind, and bind alone constructs an instance, so a returned binding never has a null field.
 * testingContent is itself a ConstraintLayout nested under the root, and it is found like any
 * other child. A missing child raises a NullPointerException carrying its resource name, and a
 * root of another type fails at the ConstraintLayout cast.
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

public final class DialogTestNetworkBinding implements ViewBinding {
  /**
   * Held for getRoot; its type must match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView testingBtn;

  @NonNull
  public final AppCompatImageView testingClose;

  @NonNull
  public final ConstraintLayout testingContent;

  @NonNull
  public final AppCompatImageView testingNetwork;

  @NonNull
  public final AppCompatImageView testingResultImage;

  @NonNull
  public final AppCompatTextView testingResultText;

  private DialogTestNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView testingBtn, @NonNull AppCompatImageView testingClose,
      @NonNull ConstraintLayout testingContent, @NonNull AppCompatImageView testingNetwork,
      @NonNull AppCompatImageView testingResultImage, @NonNull AppCompatTextView testingResultText) {
    // Only assigns the references that bind has already found and checked.
    this.rootView = rootView;
    this.testingBtn = testingBtn;
    this.testingClose = testingClose;
    this.testingContent = testingContent;
    this.testingNetwork = testingNetwork;
    this.testingResultImage = testingResultImage;
    this.testingResultText = testingResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() into a hierarchy
    // itself, and the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so that the inflater only
    // uses parent for layout params. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_test_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestNetworkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names exactly the first absent
      // view. For example, if testingBtn and testingClose exist but testingContent does not, the
      // error names the testingContent id and the later lookups never run.
      id = R.id.testingBtn;
      AppCompatTextView testingBtn = ViewBindings.findChildViewById(rootView, id);
      if (testingBtn == null) {
        break missingId;
      }

      id = R.id.testingClose;
      AppCompatImageView testingClose = ViewBindings.findChildViewById(rootView, id);
      if (testingClose == null) {
        break missingId;
      }

      id = R.id.testingContent;
      ConstraintLayout testingContent = ViewBindings.findChildViewById(rootView, id);
      if (testingContent == null) {
        break missingId;
      }

      id = R.id.testingNetwork;
      AppCompatImageView testingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (testingNetwork == null) {
        break missingId;
      }

      id = R.id.testingResultImage;
      AppCompatImageView testingResultImage = ViewBindings.findChildViewById(rootView, id);
      if (testingResultImage == null) {
        break missingId;
      }

      id = R.id.testingResultText;
      AppCompatTextView testingResultText = ViewBindings.findChildViewById(rootView, id);
      if (testingResultText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so the ClassCastException from a wrong root type
      // comes after the child checks.
      return new DialogTestNetworkBinding((ConstraintLayout) rootView, testingBtn, testingClose,
          testingContent, testingNetwork, testingResultImage, testingResultText);
    }
    // Builds the message from the id left by the break, in the package:id/entry form that
    // Resources.getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
