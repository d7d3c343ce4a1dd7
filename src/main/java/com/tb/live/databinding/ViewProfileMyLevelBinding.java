/*
 * Gives typed access to the five required children of the view_profile_my_level layout: bg, img,
 * num, numLayout and tvLv. Either inflate method creates the tree from that layout and routes the
 * root through bind. bind resolves each child by id in a fixed order before calling the private
 * constructor, so a returned binding always holds every view. When inflated without attaching, the
 * tree is placed by adding getRoot to a container.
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

public final class ViewProfileMyLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView num;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final AppCompatTextView tvLv;

    private ViewProfileMyLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bg, @NonNull AppCompatImageView img,
            @NonNull AppCompatTextView num, @NonNull LinearLayout numLayout,
            @NonNull AppCompatTextView tvLv) {
        this.rootView = rootView;
        this.bg = bg;
        this.img = img;
        this.num = num;
        this.numLayout = numLayout;
        this.tvLv = tvLv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are built for the root at this
        // point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileMyLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_profile_my_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root in both inflate paths, so a layout missing a child fails
        // here, after any addView has already happened.
        return bind(root);
    }

    @NonNull
    public static ViewProfileMyLevelBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break from this block skips the return below and lands on the throw, with id still
        // holding the id that was being looked up.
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

            // Example: if num and num_layout are both absent, the break fires at num first, so the
            // message names num and num_layout is never checked.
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

            id = R.id.tvLv;
            AppCompatTextView tvLv = ViewBindings.findChildViewById(rootView, id);
            if (tvLv == null) {
                break missingId;
            }

            return new ViewProfileMyLevelBinding((ConstraintLayout) rootView, bg, img, num,
                    numLayout, tvLv);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message reads
        // like "Missing required view with ID: <package>:id/num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
