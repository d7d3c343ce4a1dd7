/*
 * Gives typed access to the seven required views of the fragment_share layout, whose root must be
 * a ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by id in declaration order and hands them all to the private
 * constructor. If any child is missing, no binding is returned, and a NullPointerException names
 * the first id that was not found.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tb.live.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatCheckedTextView share;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that bind, which calls it only once every lookup succeeds, is the sole path to a
   * binding.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTag,
      @NonNull AppCompatCheckedTextView share, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView tips,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvTag = rvTag;
    this.share = share;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tips = tips;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied; the
    // caller attaches getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but attach stays false so the call returns this layout's root,
    // which bind must search.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // parent must be non-null when this is true. It is added before bind, so a failed bind leaves
    // the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from recyclerView to tv_tag and stop at the first null. For example, with share
   * missing, the two RecyclerViews are found, id is left as R.id.share, and the error names share.
   */
  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can report exactly which
      // view was absent.
      id = R.id.recyclerView;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatCheckedTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups pass, and throws
      // ClassCastException if the root is another type.
      return new FragmentShareBinding((ConstraintLayout) rootView, recyclerView, rvTag, share,
          textInputEditText, textInputLayout, tips, tvTag);
    }
    // Resolves the id that failed to its full resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
