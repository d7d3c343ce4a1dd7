/*
 * Wraps the view_profile_my_phone_number layout, exposing its ConstraintLayout root and four
 * required children: two image views, a LinearLayout and the text view tvPhoneNumber. inflate
 * builds the tree from the layout, and bind checks and collects the children in the order bg, img,
 * num_layout, tvPhoneNumber before the private constructor stores them. The instance holds only
 * references and sets no text or images itself.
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

public final class ViewProfileMyPhoneNumberBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    private ViewProfileMyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bg, @NonNull AppCompatImageView img,
            @NonNull LinearLayout numLayout, @NonNull AppCompatTextView tvPhoneNumber) {
        this.rootView = rootView;
        this.bg = bg;
        this.img = img;
        this.numLayout = numLayout;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileMyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileMyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than the parent, and that is the object bind must inspect and cast.
        View root = inflater.inflate(R.layout.view_profile_my_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileMyPhoneNumberBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The LinearLayout type is checked only by the assignment cast; a view of another type
            // with this id raises ClassCastException here instead of reaching the constructor.
            id = R.id.num_layout;
            LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            return new ViewProfileMyPhoneNumberBinding((ConstraintLayout) rootView, bg, img,
                    numLayout, tvPhoneNumber);
        }
        // Reached only through a break, so id always holds the lookup that failed; if bg exists
        // but img does not, it holds R.id.img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
