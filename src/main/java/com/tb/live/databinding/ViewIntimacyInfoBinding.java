/*
 * Gives typed access to the fifteen child views of the view_intimacy_info layout, placing those
 * views straight into a caller-supplied parent. inflate attaches the layout to that parent and
 * binds against the parent, so getRoot returns the parent itself. bind looks every view up by id
 * below whatever root it is given, throws on the first one absent, and passes them all to the
 * private constructor. The root is held as a plain View and never cast, so any view type can serve
 * as root.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tb.live.R;

public final class ViewIntimacyInfoBinding implements ViewBinding {
    /**
     * A plain View rather than a layout class: after inflate this is the parent that was passed
     * in, and this class does not fix its type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final FrameLayout flHearts;

    @NonNull
    public final Guideline guidelineProgress;

    @NonNull
    public final AppCompatImageView ivHeartsProgress;

    @NonNull
    public final AppCompatImageView ivHeartsSimple;

    @NonNull
    public final ShapeableImageView ivSelfAvatar;

    @NonNull
    public final ShapeableImageView ivTargetAvatar;

    @NonNull
    public final AppCompatImageView ivToggle;

    @NonNull
    public final AppCompatTextView tvCurrentLevel;

    @NonNull
    public final AppCompatTextView tvLevelBadge;

    @NonNull
    public final AppCompatTextView tvNextLevel;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvRule;

    @NonNull
    public final View vProgressTrack;

    @NonNull
    public final View vProgressValue;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found.
     */
    private ViewIntimacyInfoBinding(@NonNull View rootView,
        @NonNull ConstraintLayout clProgress, @NonNull FrameLayout flHearts,
        @NonNull Guideline guidelineProgress, @NonNull AppCompatImageView ivHeartsProgress,
        @NonNull AppCompatImageView ivHeartsSimple, @NonNull ShapeableImageView ivSelfAvatar,
        @NonNull ShapeableImageView ivTargetAvatar, @NonNull AppCompatImageView ivToggle,
        @NonNull AppCompatTextView tvCurrentLevel, @NonNull AppCompatTextView tvLevelBadge,
        @NonNull AppCompatTextView tvNextLevel, @NonNull AppCompatTextView tvProgress,
        @NonNull AppCompatTextView tvRule, @NonNull View vProgressTrack,
        @NonNull View vProgressValue) {
        this.rootView = rootView;
        this.clProgress = clProgress;
        this.flHearts = flHearts;
        this.guidelineProgress = guidelineProgress;
        this.ivHeartsProgress = ivHeartsProgress;
        this.ivHeartsSimple = ivHeartsSimple;
        this.ivSelfAvatar = ivSelfAvatar;
        this.ivTargetAvatar = ivTargetAvatar;
        this.ivToggle = ivToggle;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvLevelBadge = tvLevelBadge;
        this.tvNextLevel = tvNextLevel;
        this.tvProgress = tvProgress;
        this.tvRule = tvRule;
        this.vProgressTrack = vProgressTrack;
        this.vProgressValue = vProgressValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call adds another set of the layout's views to parent. A later bind on the same parent
     * then takes, for each id, the first match found in child order.
     */
    @NonNull
    public static ViewIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // This explicit check fails fast with the message "parent" before anything is inflated;
        // the annotation alone does not stop a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
        // so no separate layout root is returned or kept.
        inflater.inflate(R.layout.view_intimacy_info, parent);
        // Binding against parent means the lookups search everything already inside it, not only
        // the views just added.
        return bind(parent);
    }

    @NonNull
    public static ViewIntimacyInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Checks run in field order from cl_progress to v_progress_value, and the first null stops
        // the block, so only one missing id is reported per call.
        missingId: {
            id = R.id.cl_progress;
            // The ids use underscores while the fields use camel case. Each pairing is fixed here,
            // so renaming an id in the layout breaks the matching R.id reference.
            ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
            if (clProgress == null) {
                break missingId;
            }

            id = R.id.fl_hearts;
            FrameLayout flHearts = ViewBindings.findChildViewById(rootView, id);
            if (flHearts == null) {
                break missingId;
            }

            id = R.id.guideline_progress;
            Guideline guidelineProgress = ViewBindings.findChildViewById(rootView, id);
            if (guidelineProgress == null) {
                break missingId;
            }

            id = R.id.iv_hearts_progress;
            AppCompatImageView ivHeartsProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartsProgress == null) {
                break missingId;
            }

            id = R.id.iv_hearts_simple;
            AppCompatImageView ivHeartsSimple = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartsSimple == null) {
                break missingId;
            }

            id = R.id.iv_self_avatar;
            ShapeableImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfAvatar == null) {
                break missingId;
            }

            id = R.id.iv_target_avatar;
            ShapeableImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetAvatar == null) {
                break missingId;
            }

            id = R.id.iv_toggle;
            AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }

            id = R.id.tv_current_level;
            AppCompatTextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_badge;
            AppCompatTextView tvLevelBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelBadge == null) {
                break missingId;
            }

            id = R.id.tv_next_level;
            AppCompatTextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvNextLevel == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.v_progress_track;
            View vProgressTrack = ViewBindings.findChildViewById(rootView, id);
            if (vProgressTrack == null) {
                break missingId;
            }

            id = R.id.v_progress_value;
            View vProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (vProgressValue == null) {
                break missingId;
            }

            // rootView is passed on unchanged, so getRoot returns exactly the view that was given
            // to bind.
            return new ViewIntimacyInfoBinding(rootView, clProgress, flHearts, guidelineProgress,
                ivHeartsProgress, ivHeartsSimple, ivSelfAvatar, ivTargetAvatar, ivToggle,
                tvCurrentLevel, tvLevelBadge, tvNextLevel, tvProgress, tvRule, vProgressTrack,
                vProgressValue);
        }
        // Example: if only iv_toggle is missing, the seven lookups before it succeed, id equals
        // R.id.iv_toggle, and the message ends with that id's full resource name in
        // package:id/iv_toggle form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
