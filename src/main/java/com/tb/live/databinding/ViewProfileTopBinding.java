/*
 * Exposes the eight required views of the view_profile_top layout under its ConstraintLayout root:
 * four AppCompatImageView instances, one LinearLayoutCompat, two ShapeableImageView instances and
 * the text view tvVoice. The inflate overloads create the tree and pass it to bind, which resolves
 * each id in turn and only then calls the private constructor. A binding therefore never exists
 * with a view missing.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ViewProfileTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivVoiceTemp;

    @NonNull
    public final LinearLayoutCompat llVoice;

    /**
     * redDot and redDotVoice are typed as ShapeableImageView, so the layout must use that class or
     * a subclass for these ids, or bind fails with ClassCastException.
     */
    @NonNull
    public final ShapeableImageView redDot;

    @NonNull
    public final ShapeableImageView redDotVoice;

    @NonNull
    public final AppCompatImageView settingImg;

    @NonNull
    public final AppCompatTextView tvVoice;

    /**
     * The nine parameters are in the same order as the fields, and bind passes them by position,
     * so adding a view means changing both lists together.
     */
    private ViewProfileTopBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivVoiceTemp,
            @NonNull LinearLayoutCompat llVoice, @NonNull ShapeableImageView redDot,
            @NonNull ShapeableImageView redDotVoice, @NonNull AppCompatImageView settingImg,
            @NonNull AppCompatTextView tvVoice) {
        this.rootView = rootView;
        this.img = img;
        this.ivAdd = ivAdd;
        this.ivVoiceTemp = ivVoiceTemp;
        this.llVoice = llVoice;
        this.redDot = redDot;
        this.redDotVoice = redDotVoice;
        this.settingImg = settingImg;
        this.tvVoice = tvVoice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root, which bind
        // casts to ConstraintLayout; the separate addView below does the attaching.
        View root = inflater.inflate(R.layout.view_profile_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileTopBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Eight checks run in declaration order; if llVoice and tvVoice are both missing, the
        // fourth check breaks first and the message names llVoice.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivVoiceTemp;
            AppCompatImageView ivVoiceTemp = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceTemp == null) {
                break missingId;
            }

            id = R.id.llVoice;
            LinearLayoutCompat llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            // The id's resource name is red_dot while the field is redDot; the underscore form is
            // what appears in the error message.
            id = R.id.red_dot;
            ShapeableImageView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.red_dot_voice;
            ShapeableImageView redDotVoice = ViewBindings.findChildViewById(rootView, id);
            if (redDotVoice == null) {
                break missingId;
            }

            id = R.id.setting_img;
            AppCompatImageView settingImg = ViewBindings.findChildViewById(rootView, id);
            if (settingImg == null) {
                break missingId;
            }

            id = R.id.tvVoice;
            AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            // The root cast can still fail after all eight lookups succeed if the layout's root
            // element is not a ConstraintLayout.
            return new ViewProfileTopBinding((ConstraintLayout) rootView, img, ivAdd, ivVoiceTemp,
                    llVoice, redDot, redDotVoice, settingImg, tvVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resource name so the failing id is readable; no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
