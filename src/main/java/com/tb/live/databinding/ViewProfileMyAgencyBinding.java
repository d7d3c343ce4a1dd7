/*
 * Binds the view_profile_my_agency layout to typed references. The inflate methods build the view
 * tree and hand its root to bind, which finds the three required children by id and passes them,
 * with the root, to the private constructor. Instances come only from bind, so every field is set
 * once and is non-null. A layout missing any of the three ids fails at bind time, not later when a
 * field is used.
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

public final class ViewProfileMyAgencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView agencyName;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView img;

    private ViewProfileMyAgencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView agencyName, @NonNull AppCompatImageView bg,
            @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.agencyName = agencyName;
        this.bg = bg;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileMyAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileMyAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from its
        // layout attributes; attaching is left to the next step, so inflate(inflater) with a null
        // parent gives a detached root.
        View root = inflater.inflate(R.layout.view_profile_my_agency, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileMyAgencyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.agency_name;
            AppCompatTextView agencyName = ViewBindings.findChildViewById(rootView, id);
            if (agencyName == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout;
            // getRoot later returns this same object.
            return new ViewProfileMyAgencyBinding((ConstraintLayout) rootView, agencyName, bg, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
