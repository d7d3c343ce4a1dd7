/*
 * Maps the view_profile_real_call_video layout onto fields: the bg and img image views, a
 * LinearLayout named bubble, and the diamondNum and greetCount text views. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent and calls bind. bind fetches
 * the five children by id and builds the binding, or throws naming the first id it could not find.
 * The fields are public and final, so callers use the views through them but cannot replace them.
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

public final class ViewProfileRealCallVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final AppCompatTextView diamondNum;

    @NonNull
    public final AppCompatTextView greetCount;

    @NonNull
    public final AppCompatImageView img;

    private ViewProfileRealCallVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bg, @NonNull LinearLayout bubble,
            @NonNull AppCompatTextView diamondNum, @NonNull AppCompatTextView greetCount,
            @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.bg = bg;
        this.bubble = bubble;
        this.diamondNum = diamondNum;
        this.greetCount = greetCount;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileRealCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileRealCallVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If a parent is given, it supplies layout params for the root even when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.view_profile_real_call_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileRealCallVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The lookup order bg, bubble, diamond_num, greet_count, img decides which id is reported
        // when several are missing; reordering these steps changes the error message but not a
        // successful result.
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bubble;
            // Here bubble is a LinearLayout, not a text view, and the local's type enforces that:
            // a view of another type with this id fails with ClassCastException.
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.diamond_num;
            AppCompatTextView diamondNum = ViewBindings.findChildViewById(rootView, id);
            if (diamondNum == null) {
                break missingId;
            }

            id = R.id.greet_count;
            AppCompatTextView greetCount = ViewBindings.findChildViewById(rootView, id);
            if (greetCount == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            return new ViewProfileRealCallVideoBinding((ConstraintLayout) rootView, bg, bubble,
                    diamondNum, greetCount, img);
        }
        // The message is built from the resource name so the failure identifies the child, for
        // example greet_count when only that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
