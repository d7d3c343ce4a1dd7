/*
 * Gives typed access to the activity_modify_media layout: a ConstraintLayout root holding a back
 * image, a delete text view, an image view and a media3 PlayerView. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up the four ids in order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityModifyMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView modifyMediaBack;

  @NonNull
  public final AppCompatTextView modifyMediaDelete;

  @NonNull
  public final AppCompatImageView modifyMediaImage;

  /**
   * Bound as a view only. Nothing here creates or attaches a player, so the holder of the binding
   * has to supply one before anything plays.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityModifyMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView modifyMediaBack, @NonNull AppCompatTextView modifyMediaDelete,
      @NonNull AppCompatImageView modifyMediaImage, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.modifyMediaBack = modifyMediaBack;
    this.modifyMediaDelete = modifyMediaDelete;
    this.modifyMediaImage = modifyMediaImage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching to parent, if asked
    // for, is done separately.
    View root = inflater.inflate(R.layout.activity_modify_media, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modifyMediaBack;
      AppCompatImageView modifyMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (modifyMediaBack == null) {
        break missingId;
      }

      id = R.id.modifyMediaDelete;
      AppCompatTextView modifyMediaDelete = ViewBindings.findChildViewById(rootView, id);
      if (modifyMediaDelete == null) {
        break missingId;
      }

      id = R.id.modifyMediaImage;
      AppCompatImageView modifyMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (modifyMediaImage == null) {
        break missingId;
      }

      // The last lookup. If the modifyMediaImage lookup before it failed, this line is never
      // reached.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityModifyMediaBinding((ConstraintLayout) rootView, modifyMediaBack,
          modifyMediaDelete, modifyMediaImage, playerView);
    }
    // Turns the last attempted id into its package:type/entry resource name for the exception. For
    // example, a missing playerView alone yields that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
