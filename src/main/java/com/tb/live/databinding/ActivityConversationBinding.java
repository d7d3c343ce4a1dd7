/*
 * Holds typed references to the views of the activity_conversation layout, whose root is a
 * ConstraintLayout. The inflate methods turn the layout into a view tree and hand it to bind. bind
 * looks up each required child by id in a fixed order and throws on the first id it cannot find;
 * only when every lookup succeeds does it call the private constructor. Two entries, askFollow and
 * clTopTask, are included layouts held as their own binding objects rather than plain views. All
 * fields are final, so one binding describes exactly one inflated tree and a new one is made for
 * each inflation.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tb.live.R;
import com.tb.live.ui.view.IntimacyInfoView;
import com.tb.live.ui.view.MessageInputPanelView;

public final class ActivityConversationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included layout found under R.id.askFollow, built by
     * IncludeAskTheyFollowYouBinding.bind; the include's inner views are reached through this
     * object.
     */
    @NonNull
    public final IncludeAskTheyFollowYouBinding askFollow;

    @NonNull
    public final ConstraintLayout clAnnouncement;

    /**
     * Likewise the binding of the included layout under R.id.clTopTask, made by
     * LayoutTopMessageTaskBinding.bind.
     */
    @NonNull
    public final LayoutTopMessageTaskBinding clTopTask;

    /**
     * Player view from the SVGA player library, found under R.id.conversation_svga_player.
     */
    @NonNull
    public final SVGAImageView conversationSvgaPlayer;

    @NonNull
    public final FrameLayout flMore;

    /**
     * Custom IntimacyInfoView found under R.id.intimacy_info; it is non-null once bind returns, as
     * is every field here.
     */
    @NonNull
    public final IntimacyInfoView intimacyInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivChangeQuickText;

    @NonNull
    public final AppCompatImageView ivGroupProfile;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatImageView ivReport;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final LinearLayout llDiamond;

    @NonNull
    public final LinearLayout llFastMsg;

    /**
     * Custom MessageInputPanelView found under R.id.mipv.
     */
    @NonNull
    public final MessageInputPanelView mipv;

    /**
     * rv and rvQuick are two separate RecyclerView instances, found under R.id.rv and
     * R.id.rvQuick.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvQuick;

    /**
     * SwipeRefreshLayout found under R.id.srl.
     */
    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * A ConstraintLayout found under R.id.toolbar, distinct from the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAnnContent;

    @NonNull
    public final TextView tvAnnTime;

    @NonNull
    public final TextView tvAnnTitle;

    @NonNull
    public final AppCompatTextView tvExtraDiamond;

    @NonNull
    public final TextView tvIsTyping;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvNew;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final AppCompatTextView userIdTv;

    /**
     * Private so that instances come only from bind, which has already checked every view. Each
     * argument is stored unchanged in its matching field.
     */
    private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeAskTheyFollowYouBinding askFollow, @NonNull ConstraintLayout clAnnouncement,
            @NonNull LayoutTopMessageTaskBinding clTopTask, @NonNull SVGAImageView conversationSvgaPlayer,
            @NonNull FrameLayout flMore, @NonNull IntimacyInfoView intimacyInfo, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivChangeQuickText, @NonNull AppCompatImageView ivGroupProfile,
            @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivReport,
            @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llDiamond, @NonNull LinearLayout llFastMsg,
            @NonNull MessageInputPanelView mipv, @NonNull RecyclerView rv, @NonNull RecyclerView rvQuick,
            @NonNull SwipeRefreshLayout srl, @NonNull ConstraintLayout toolbar, @NonNull TextView tvAnnContent,
            @NonNull TextView tvAnnTime, @NonNull TextView tvAnnTitle, @NonNull AppCompatTextView tvExtraDiamond,
            @NonNull TextView tvIsTyping, @NonNull TextView tvName, @NonNull AppCompatTextView tvNew,
            @NonNull TextView tvTag, @NonNull AppCompatTextView userIdTv) {
        this.rootView = rootView;
        this.askFollow = askFollow;
        this.clAnnouncement = clAnnouncement;
        this.clTopTask = clTopTask;
        this.conversationSvgaPlayer = conversationSvgaPlayer;
        this.flMore = flMore;
        this.intimacyInfo = intimacyInfo;
        this.ivBack = ivBack;
        this.ivChangeQuickText = ivChangeQuickText;
        this.ivGroupProfile = ivGroupProfile;
        this.ivLevel = ivLevel;
        this.ivReport = ivReport;
        this.ivVideo = ivVideo;
        this.llDiamond = llDiamond;
        this.llFastMsg = llFastMsg;
        this.mipv = mipv;
        this.rv = rv;
        this.rvQuick = rvQuick;
        this.srl = srl;
        this.toolbar = toolbar;
        this.tvAnnContent = tvAnnContent;
        this.tvAnnTime = tvAnnTime;
        this.tvAnnTitle = tvAnnTitle;
        this.tvExtraDiamond = tvExtraDiamond;
        this.tvIsTyping = tvIsTyping;
        this.tvName = tvName;
        this.tvNew = tvNew;
        this.tvTag = tvTag;
        this.userIdTv = userIdTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's top ConstraintLayout, the view a caller attaches to a window or
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-derived layout
        // params and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent is used only to generate layout params for the root;
        // attaching, when requested, is done explicitly below.
        View root = inflater.inflate(R.layout.activity_conversation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes after root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below. id always
        // holds the id currently being looked up, so the message names the first missing view.
        missingId: {
            id = R.id.askFollow;
            // findChildViewById searches the children of rootView rather than rootView itself and
            // returns null when no view carries the id.
            View askFollow = ViewBindings.findChildViewById(rootView, id);
            // For the two included layouts the check is inverted: when the view is found, the
            // remaining work runs inside the if; when it is not, control falls out of the block to
            // the same throw.
            if (askFollow != null) {
                IncludeAskTheyFollowYouBinding binding_askFollow = IncludeAskTheyFollowYouBinding.bind(askFollow);
                id = R.id.cl_announcement;
                ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
                // From here on each step sets id, searches for it and breaks on null, following
                // the order of the fields.
                if (clAnnouncement == null) {
                    break missingId;
                }

                id = R.id.clTopTask;
                View clTopTask = ViewBindings.findChildViewById(rootView, id);
                if (clTopTask != null) {
                    LayoutTopMessageTaskBinding binding_clTopTask = LayoutTopMessageTaskBinding.bind(clTopTask);
                    id = R.id.conversation_svga_player;
                    // The view found must be an SVGAImageView or a subclass. A view of another
                    // class fails this assignment with a ClassCastException instead of being
                    // reported as a missing id, and the same holds for every typed lookup here.
                    SVGAImageView conversationSvgaPlayer = ViewBindings.findChildViewById(rootView, id);
                    if (conversationSvgaPlayer == null) {
                        break missingId;
                    }

                    id = R.id.fl_more;
                    FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
                    if (flMore == null) {
                        break missingId;
                    }

                    id = R.id.intimacy_info;
                    IntimacyInfoView intimacyInfo = ViewBindings.findChildViewById(rootView, id);
                    if (intimacyInfo == null) {
                        break missingId;
                    }

                    id = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack == null) {
                        break missingId;
                    }

                    id = R.id.ivChangeQuickText;
                    AppCompatImageView ivChangeQuickText = ViewBindings.findChildViewById(rootView, id);
                    if (ivChangeQuickText == null) {
                        break missingId;
                    }

                    id = R.id.iv_group_profile;
                    AppCompatImageView ivGroupProfile = ViewBindings.findChildViewById(rootView, id);
                    if (ivGroupProfile == null) {
                        break missingId;
                    }

                    id = R.id.ivLevel;
                    AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
                    if (ivLevel == null) {
                        break missingId;
                    }

                    id = R.id.iv_report;
                    AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
                    if (ivReport == null) {
                        break missingId;
                    }

                    id = R.id.iv_video;
                    AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
                    if (ivVideo == null) {
                        break missingId;
                    }

                    id = R.id.llDiamond;
                    LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
                    if (llDiamond == null) {
                        break missingId;
                    }

                    id = R.id.llFastMsg;
                    LinearLayout llFastMsg = ViewBindings.findChildViewById(rootView, id);
                    if (llFastMsg == null) {
                        break missingId;
                    }

                    id = R.id.mipv;
                    MessageInputPanelView mipv = ViewBindings.findChildViewById(rootView, id);
                    if (mipv == null) {
                        break missingId;
                    }

                    id = R.id.rv;
                    // The lookups do not depend on each other, so reordering them only changes
                    // which id is reported when several are missing.
                    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                    if (rv == null) {
                        break missingId;
                    }

                    id = R.id.rvQuick;
                    RecyclerView rvQuick = ViewBindings.findChildViewById(rootView, id);
                    if (rvQuick == null) {
                        break missingId;
                    }

                    id = R.id.srl;
                    SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
                    if (srl == null) {
                        break missingId;
                    }

                    id = R.id.toolbar;
                    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar == null) {
                        break missingId;
                    }

                    id = R.id.tv_ann_content;
                    TextView tvAnnContent = ViewBindings.findChildViewById(rootView, id);
                    if (tvAnnContent == null) {
                        break missingId;
                    }

                    id = R.id.tv_ann_time;
                    TextView tvAnnTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvAnnTime == null) {
                        break missingId;
                    }

                    id = R.id.tv_ann_title;
                    TextView tvAnnTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvAnnTitle == null) {
                        break missingId;
                    }

                    id = R.id.tvExtraDiamond;
                    AppCompatTextView tvExtraDiamond = ViewBindings.findChildViewById(rootView, id);
                    if (tvExtraDiamond == null) {
                        break missingId;
                    }

                    id = R.id.tv_is_typing;
                    TextView tvIsTyping = ViewBindings.findChildViewById(rootView, id);
                    if (tvIsTyping == null) {
                        break missingId;
                    }

                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName == null) {
                        break missingId;
                    }

                    id = R.id.tvNew;
                    AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
                    if (tvNew == null) {
                        break missingId;
                    }

                    id = R.id.tv_tag;
                    TextView tvTag = ViewBindings.findChildViewById(rootView, id);
                    if (tvTag == null) {
                        break missingId;
                    }

                    id = R.id.user_id_tv;
                    // This is the last required view; reaching the constructor below means all 28
                    // lookups have succeeded.
                    AppCompatTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
                    if (userIdTv == null) {
                        break missingId;
                    }

                    // rootView is cast to ConstraintLayout, so bind also fails with a
                    // ClassCastException for a root of another type, even when every child is
                    // found.
                    return new ActivityConversationBinding((ConstraintLayout) rootView, binding_askFollow,
                            clAnnouncement, binding_clTopTask, conversationSvgaPlayer, flMore, intimacyInfo, ivBack,
                            ivChangeQuickText, ivGroupProfile, ivLevel, ivReport, ivVideo, llDiamond, llFastMsg, mipv,
                            rv, rvQuick, srl, toolbar, tvAnnContent, tvAnnTime, tvAnnTitle, tvExtraDiamond, tvIsTyping,
                            tvName, tvNew, tvTag, userIdTv);
                }
            }
        }
        // Reached only through a break or a missing include. getResourceName turns the numeric id
        // into a name of the form package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
