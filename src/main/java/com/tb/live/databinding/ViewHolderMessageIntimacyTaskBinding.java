/*
 * Holds direct references to the sixteen views of the view_holder_message_intimacy_task layout, so
 * callers can reach them without their own lookups. Either inflate method creates the layout and
 * hands its root to bind. bind resolves every child by id and then calls the private constructor;
 * it can also be called on a view that was inflated elsewhere. The fields are set once and never
 * reassigned, so one instance stays tied to one view tree. The views come in matching pairs
 * suffixed 1 and 2, and bind rejects a layout that lacks either member of any pair.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ViewHolderMessageIntimacyTaskBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to it; getRoot returns this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNewLv4;

    @NonNull
    public final ConstraintLayout clNewLv6;

    @NonNull
    public final Guideline glDot1;

    @NonNull
    public final Guideline glDot2;

    @NonNull
    public final AppCompatTextView progress1;

    @NonNull
    public final AppCompatTextView progress2;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final AppCompatImageView taskIcon1;

    @NonNull
    public final AppCompatImageView taskIcon2;

    @NonNull
    public final AppCompatTextView taskReward1;

    @NonNull
    public final AppCompatTextView taskReward2;

    @NonNull
    public final AppCompatTextView taskTitle1;

    @NonNull
    public final AppCompatTextView taskTitle2;

    @NonNull
    public final View vDot1;

    @NonNull
    public final View vDot2;

    /**
     * Shortcut for a detached inflate: with a null parent, the root gets no layout params from a
     * parent and is not attached anywhere.
     */
    @NonNull
    public static ViewHolderMessageIntimacyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderMessageIntimacyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root
        // rather than the parent; a non-null parent still supplies layout params for that root.
        // Attaching is then done by hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_message_intimacy_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the fresh root, so the lookups in bind cover only this
        // inflated tree.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewHolderMessageIntimacyTaskBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clNewLv4, @NonNull ConstraintLayout clNewLv6,
        @NonNull Guideline glDot1, @NonNull Guideline glDot2, @NonNull AppCompatTextView progress1,
        @NonNull AppCompatTextView progress2, @NonNull ProgressBar progressBar1,
        @NonNull ProgressBar progressBar2, @NonNull AppCompatImageView taskIcon1,
        @NonNull AppCompatImageView taskIcon2, @NonNull AppCompatTextView taskReward1,
        @NonNull AppCompatTextView taskReward2, @NonNull AppCompatTextView taskTitle1,
        @NonNull AppCompatTextView taskTitle2, @NonNull View vDot1, @NonNull View vDot2) {
        this.rootView = rootView;
        this.clNewLv4 = clNewLv4;
        this.clNewLv6 = clNewLv6;
        this.glDot1 = glDot1;
        this.glDot2 = glDot2;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.taskIcon1 = taskIcon1;
        this.taskIcon2 = taskIcon2;
        this.taskReward1 = taskReward1;
        this.taskReward2 = taskReward2;
        this.taskTitle1 = taskTitle1;
        this.taskTitle2 = taskTitle2;
        this.vDot1 = vDot1;
        this.vDot2 = vDot2;
    }

    /**
     * Either returns a binding with every field set or throws; it never returns null and never
     * yields a partial binding.
     */
    @NonNull
    public static ViewHolderMessageIntimacyTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order and stop at the first failure, so only the earliest missing
        // id is reported even when several are absent. Each search looks beneath rootView, so the
        // root's own id plays no part.
        missingId: {
            id = R.id.clNewLv4;
            // The result is cast to the declared type on assignment, so a view with this id but
            // another class fails with ClassCastException instead of reaching the null check.
            ConstraintLayout clNewLv4 = ViewBindings.findChildViewById(rootView, id);
            if (clNewLv4 == null) {
                break missingId;
            }

            id = R.id.clNewLv6;
            ConstraintLayout clNewLv6 = ViewBindings.findChildViewById(rootView, id);
            if (clNewLv6 == null) {
                break missingId;
            }

            id = R.id.glDot1;
            Guideline glDot1 = ViewBindings.findChildViewById(rootView, id);
            if (glDot1 == null) {
                break missingId;
            }

            id = R.id.glDot2;
            Guideline glDot2 = ViewBindings.findChildViewById(rootView, id);
            if (glDot2 == null) {
                break missingId;
            }

            id = R.id.progress1;
            AppCompatTextView progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.progress2;
            AppCompatTextView progress2 = ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.taskIcon1;
            AppCompatImageView taskIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (taskIcon1 == null) {
                break missingId;
            }

            id = R.id.taskIcon2;
            AppCompatImageView taskIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (taskIcon2 == null) {
                break missingId;
            }

            id = R.id.taskReward1;
            AppCompatTextView taskReward1 = ViewBindings.findChildViewById(rootView, id);
            if (taskReward1 == null) {
                break missingId;
            }

            id = R.id.taskReward2;
            AppCompatTextView taskReward2 = ViewBindings.findChildViewById(rootView, id);
            if (taskReward2 == null) {
                break missingId;
            }

            id = R.id.taskTitle1;
            AppCompatTextView taskTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle1 == null) {
                break missingId;
            }

            id = R.id.taskTitle2;
            AppCompatTextView taskTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle2 == null) {
                break missingId;
            }

            id = R.id.vDot1;
            View vDot1 = ViewBindings.findChildViewById(rootView, id);
            if (vDot1 == null) {
                break missingId;
            }

            id = R.id.vDot2;
            View vDot2 = ViewBindings.findChildViewById(rootView, id);
            if (vDot2 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast requires the root passed
            // to bind to be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all the lookups.
            return new ViewHolderMessageIntimacyTaskBinding((ConstraintLayout) rootView,
                clNewLv4, clNewLv6, glDot1, glDot2, progress1, progress2, progressBar1,
                progressBar2, taskIcon1, taskIcon2, taskReward1, taskReward2, taskTitle1,
                taskTitle2, vDot1, vDot2);
        }
        // id still holds the value set just before the failed lookup. Example: if only vDot2 is
        // absent, the first fifteen checks pass, id is R.id.vDot2, and the message ends with its
        // full resource name in package:id/vDot2 form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, with the resource name, makes a layout that has lost one of these ids
        // fail at bind time rather than at first use of the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
