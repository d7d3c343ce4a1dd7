/*
 * Binds the view_profile_my_tasks layout, which has six required children beneath a
 * ConstraintLayout root. The two inflate overloads both lead into bind, and bind can also be
 * called on its own for a tree inflated elsewhere. bind resolves bg, bubble, diamond_iv, img, num
 * and num_layout in that order and stops at the first one that is absent.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewProfileMyTasksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatTextView bubble;

    @NonNull
    public final AppCompatImageView diamondIv;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView num;

    @NonNull
    public final LinearLayout numLayout;

    /**
     * Takes the views already looked up by bind and does no checks of its own, relying on bind
     * having rejected every null.
     */
    private ViewProfileMyTasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bg, @NonNull AppCompatTextView bubble,
            @NonNull AppCompatImageView diamondIv, @NonNull AppCompatImageView img,
            @NonNull AppCompatTextView num, @NonNull LinearLayout numLayout) {
        this.rootView = rootView;
        this.bg = bg;
        this.bubble = bubble;
        this.diamondIv = diamondIv;
        this.img = img;
        this.num = num;
        this.numLayout = numLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent to supply layout params
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileMyTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_profile_my_tasks, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws, the root has already been
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileMyTasksBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Six lookups run in this order. With only diamond_iv missing, bg and bubble are found,
        // the third check breaks, and id is R.id.diamond_iv when the message is built.
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bubble;
            AppCompatTextView bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.diamond_iv;
            AppCompatImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
            if (diamondIv == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.num;
            AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num_layout;
            LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }

            // Every local here is non-null, since any null would have left the block; the root
            // cast to ConstraintLayout is the last step that can fail.
            return new ViewProfileMyTasksBinding((ConstraintLayout) rootView, bg, bubble,
                    diamondIv, img, num, numLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing is dereferenced, so code
        // handling a missing-view failure has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
