/*
 * Binds the edit-info screen's layout, which has a ConstraintLayout root, to typed fields for its
 * four named children. Both inflate overloads lead into bind, which resolves the ids in
 * declaration order. It either returns a fully populated instance or throws an exception naming
 * the first id it could not find.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editFrame;

  @NonNull
  public final AppCompatImageView editInfoBack;

  @NonNull
  public final AppCompatTextView editInfoSave;

  @NonNull
  public final AppCompatTextView editInfoTitle;

  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editFrame, @NonNull AppCompatImageView editInfoBack,
      @NonNull AppCompatTextView editInfoSave, @NonNull AppCompatTextView editInfoTitle) {
    this.rootView = rootView;
    this.editFrame = editFrame;
    this.editInfoBack = editInfoBack;
    this.editInfoSave = editInfoSave;
    this.editInfoTitle = editInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached tree that the caller must
    // add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of being passed to inflate, so the returned View is
    // always the layout root. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves id set to the
    // failing view, which the message below turns into a resource name.
    missingId: {
      id = R.id.edit_frame;
      AppCompatEditText editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.edit_info_back;
      AppCompatImageView editInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBack == null) {
        break missingId;
      }

      id = R.id.edit_info_save;
      AppCompatTextView editInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (editInfoSave == null) {
        break missingId;
      }

      id = R.id.edit_info_title;
      AppCompatTextView editInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTitle == null) {
        break missingId;
      }

      // Reached only when all four views are non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, editFrame, editInfoBack,
          editInfoSave, editInfoTitle);
    }
    // getResourceName turns the int into a readable name for the NullPointerException message. For
    // example, if the first two lookups succeed and the third fails, the int is
    // R.id.edit_info_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
