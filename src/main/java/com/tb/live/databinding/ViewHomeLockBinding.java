/*
 * Gives typed access to the three child views of the view_home_lock layout: an image and two text
 * views under a ConstraintLayout root. inflate creates the layout and passes its root to bind.
 * bind looks each view up by id, throws on the first missing one, and only then builds the
 * binding, whose fields never change.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewHomeLockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBlur;

    @NonNull
    public final TextView tvLockMessage;

    @NonNull
    public final TextView tvTrafficLevel;

    @NonNull
    public static ViewHomeLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs.
        // Because attaching is then done by hand, a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_home_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewHomeLockBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivBlur, @NonNull TextView tvLockMessage,
        @NonNull TextView tvTrafficLevel) {
        this.rootView = rootView;
        this.ivBlur = ivBlur;
        this.tvLockMessage = tvLockMessage;
        this.tvTrafficLevel = tvTrafficLevel;
    }

    @NonNull
    public static ViewHomeLockBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // The order of the checks decides which id is named when several are gone: ivBlur is
        // tested first, then tvLockMessage, then tvTrafficLevel.
        missingId: {
            id = R.id.ivBlur;
            AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.tvLockMessage;
            TextView tvLockMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLockMessage == null) {
                break missingId;
            }

            id = R.id.tvTrafficLevel;
            TextView tvTrafficLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficLevel == null) {
                break missingId;
            }

            // The cast ties this binding to layouts whose root is a ConstraintLayout; any other
            // root type throws ClassCastException after the three lookups succeed.
            return new ViewHomeLockBinding((ConstraintLayout) rootView, ivBlur, tvLockMessage,
                tvTrafficLevel);
        }
        // Example: if only tvTrafficLevel is absent, id is R.id.tvTrafficLevel here and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
