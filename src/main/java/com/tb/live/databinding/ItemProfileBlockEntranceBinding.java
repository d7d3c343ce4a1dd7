/*
 * Inflates the item_profile_block_entrance layout under a ConstraintLayout root and exposes five
 * children as typed fields: three AppCompatImageView and two AppCompatTextView. Both inflate
 * overloads end in bind, which looks the ids up in a fixed order and either builds the binding or
 * throws naming the first absent id. Fields are final and set once in the private constructor, so
 * a binding keeps pointing at the view tree it was built from.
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

public final class ItemProfileBlockEntranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView descriptionIconTv;

    @NonNull
    public final AppCompatTextView descriptionTv;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemProfileBlockEntranceBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView bg, @NonNull AppCompatImageView descriptionIconTv,
                                            @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatImageView img,
                                            @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.bg = bg;
        this.descriptionIconTv = descriptionIconTv;
        this.descriptionTv = descriptionTv;
        this.img = img;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBlockEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
     * a null parent with false inflates without parent layout params.
     */
    @NonNull
    public static ItemProfileBlockEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards lets parent generate layout
        // params from the XML while the add stays under this method's control.
        View root = inflater.inflate(R.layout.item_profile_block_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all lookups pass, so a root of another class
     * fails with ClassCastException rather than the missing-id message.
     */
    @NonNull
    public static ItemProfileBlockEntranceBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId:
        {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // Held as AppCompatImageView, so the view at this id must be an image view (or
            // subclass) or the assignment throws ClassCastException.
            id = R.id.description_icon_tv;
            AppCompatImageView descriptionIconTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionIconTv == null) {
                break missingId;
            }

            id = R.id.description_tv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title_tv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemProfileBlockEntranceBinding((ConstraintLayout) rootView, bg,
                    descriptionIconTv, descriptionTv, img, titleTv);
        }
        // Reached only via break, so id holds the failed lookup: if bg and description_icon_tv are
        // found but description_tv is absent, the message names description_tv and img and
        // title_tv are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
