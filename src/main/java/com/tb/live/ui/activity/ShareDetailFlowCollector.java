/*
 * Applies the results from ShareDetailActivity's view model to the screen. Kind 0 receives
 * CommentResult events and dispatches on their concrete type. A fetched share is stored and bound,
 * comment lists update the counter and the list, and like, collect, comment and delete results
 * adjust the cached Share and its views before most of them send a ShareNoticeSender notice. Any
 * other kind only toggles the loading indicator. The activity's share field is the state the
 * branches share: several of them read or change it, and they leave it alone while it is null.
 */
package com.tb.live.ui.activity;

import android.view.View;

import com.tb.live.bean.SubComment;
import com.tb.live.bean.Share;
import com.tb.live.bean.ShareNoticeType;
import com.tb.live.bean.StoryComment;
import com.tb.live.databinding.ActivityShareDetailBinding;
import com.tb.live.ext.CommonExtKt;
import com.tb.live.ext.ShareNoticeSender;
import com.tb.live.http.v2.interceptor.ApiException;
import com.tb.live.viewmodel.CollectShareNoPosition;
import com.tb.live.viewmodel.CommentOk;
import com.tb.live.viewmodel.CommentResult;
import com.tb.live.viewmodel.DeleteCommentResult;
import com.tb.live.viewmodel.ErrorResult2;
import com.tb.live.viewmodel.FetchOk;
import com.tb.live.viewmodel.FinishEvent;
import com.tb.live.viewmodel.GetCommentOk;
import com.tb.live.viewmodel.LikeResult;
import com.tb.live.viewmodel.LoadingUiState2;
import com.tb.live.viewmodel.ShareDetailViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShareDetailFlowCollector implements FlowCollector {
    public final int kind;
    public final ShareDetailActivity activity;

    public ShareDetailFlowCollector(ShareDetailActivity shareDetailActivity, int i) {
        this.kind = i;
        this.activity = shareDetailActivity;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                CommentResult result = (CommentResult) obj;
                ShareDetailActivity shareDetailActivity = this.activity;
                // Every CommentResult, errors included, hides the loading indicator first, so a
                // failed request never leaves the spinner showing.
                shareDetailActivity.setLoadingVisible(false);
                if (result instanceof FetchOk) {
                    FetchOk fetchOk = (FetchOk) result;
                    // The fetched story replaces the cached share, and its id becomes shareId,
                    // which the later comment refetches use. bindShareData then draws the screen
                    // from this new state.
                    shareDetailActivity.share = fetchOk.getStory();
                    shareDetailActivity.shareId = shareDetailActivity.share.getId();
                    shareDetailActivity.bindShareData();
                } else if (result instanceof GetCommentOk) {
                    GetCommentOk getCommentOk = (GetCommentOk) result;
                    // An empty list resets the share's comment count to 0, shows the label "0" and
                    // swaps the comment list for the empty placeholder.
                    if (getCommentOk.getComments().isEmpty()) {
                        Share share = shareDetailActivity.share;
                        if (share != null) {
                            share.setCc(0);
                        }
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).comment.setText("0");
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).noComment.setVisibility(View.VISIBLE);
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).commentListView.setVisibility(View.GONE);
                    } else {
                        List<StoryComment> list = getCommentOk.getComments();
                        // Count top-level comments plus all of their replies.
                        int size = list.size();
                        // Worked example: 3 top-level comments with 2, 0 and null replies give 3 +
                        // 2 + 0 + 0 = 5. A null children list counts as no replies.
                        for (StoryComment comment : list) {
                            List<SubComment> children = comment.getChildren();
                            size += children != null ? children.size() : 0;
                        }
                        Share share = shareDetailActivity.share;
                        if (share != null) {
                            // The total is stored on the share as well as shown, so the cached
                            // share and the label agree.
                            share.setCc(size);
                        }
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).comment.setText(String.valueOf(size));
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).noComment.setVisibility(View.GONE);
                        ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).commentListView.setVisibility(View.VISIBLE);
                        shareDetailActivity.commentAdapter.submitList(list);
                    }
                } else if (result instanceof LikeResult) {
                    // Like results change anything only once a share is loaded. The change is made
                    // locally, one like up or down, and a notice is sent afterwards.
                    Share share = shareDetailActivity.share;
                    if (share != null) {
                        // A result of 1 means liked, and any other value means unliked. For
                        // example, 0 with 12 likes drops the count to 11, clears the like status
                        // and unchecks the button.
                        if (((LikeResult) result).result == 1) {
                            share.setLike(share.getLike() + 1);
                            share.setLikeStatus(1);
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).like.setChecked(true);
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).like.setText(String.valueOf(share.getLike()));
                            ShareNoticeSender.sendShareNotice(ShareNoticeType.LIKE, share, null);
                        } else {
                            share.setLike(share.getLike() - 1);
                            share.setLikeStatus(0);
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).like.setChecked(false);
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).like.setText(String.valueOf(share.getLike()));
                            ShareNoticeSender.sendShareNotice(ShareNoticeType.UNLIKE, share, null);
                        }
                    }
                } else if (result instanceof CommentOk) {
                    ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).inputComment.setText(null);
                    ((ShareDetailViewModel) shareDetailActivity.getViewModel()).fetchShareComment(shareDetailActivity.shareId);
                    // The input has already been cleared and the comments reloaded from shareId
                    // above, so the comment counter is recomputed by the next GetCommentOk. The
                    // notice carries the posted comment's text.
                    Share share = shareDetailActivity.share;
                    if (share != null) {
                        ShareNoticeSender.sendShareNotice(ShareNoticeType.COMMENT, share, ((CommentOk) result).getCommentContent());
                    }
                } else if (result instanceof DeleteCommentResult) {
                    ((ShareDetailViewModel) shareDetailActivity.getViewModel()).fetchShareComment(shareDetailActivity.shareId);
                    // The count is not lowered here, because the refetch above delivers a fresh
                    // GetCommentOk that recomputes it.
                    Share share = shareDetailActivity.share;
                    if (share != null) {
                        ShareNoticeSender.sendShareNotice(ShareNoticeType.DELETE_COMMENT, share, null);
                    }
                } else if (result instanceof FinishEvent) {
                    ((ShareDetailViewModel) shareDetailActivity.getViewModel()).noticeShareChanged(null);
                    // noticeShareChanged(null) runs before finish, while the activity and its view
                    // model are still alive.
                    shareDetailActivity.finish();
                } else if (result instanceof CollectShareNoPosition) {
                    Share share = shareDetailActivity.share;
                    if (share != null) {
                        // getResult() tells whether the collect request succeeded. On success the
                        // local collect state flips and the count moves one step in the matching
                        // direction. For example, collected with 7 becomes uncollected with 6, and
                        // the button text and checked state are refreshed from the share.
                        if (((CollectShareNoPosition) result).getResult()) {
                            if (share.getCollectStatus()) {
                                share.setCollectStatus(false);
                                share.setCollectCount(share.getCollectCount() - 1);
                                ShareNoticeSender.sendShareNotice(ShareNoticeType.CANCEL_COLLECT, share, null);
                            } else {
                                share.setCollectStatus(true);
                                share.setCollectCount(share.getCollectCount() + 1);
                                ShareNoticeSender.sendShareNotice(ShareNoticeType.COLLECT, share, null);
                            }
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).collect.setText(String.valueOf(share.getCollectCount()));
                            ((ActivityShareDetailBinding) shareDetailActivity.getBinding()).collect.setChecked(share.getCollectStatus());
                        } else if (share.getCollectStatus()) {
                            // On failure nothing changes, and the toast names the attempted
                            // action: cancelling when the share is already collected, marking
                            // otherwise.
                            CommonExtKt.showToast(shareDetailActivity, "cancel mark failed!");
                        } else {
                            CommonExtKt.showToast(shareDetailActivity, "mark failed!");
                        }
                    }
                } else if (result instanceof ErrorResult2) {
                    Throwable error = ((ErrorResult2) result).getError();
                    // Only an ApiException with code 44 produces a message. Every other error is
                    // dropped silently, after the loading indicator has already been hidden.
                    if ((error instanceof ApiException) && ((ApiException) error).getCode() == 44) {
                        CommonExtKt.showToast(shareDetailActivity, "Unable to comment during review.");
                        return Unit.INSTANCE;
                    }
                } else {
                    // Reached only by a CommentResult subtype not handled above, which then throws
                    // instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects LoadingUiState2 values.
                boolean isLoading = ((LoadingUiState2) obj).isLoading;
                this.activity.setLoadingVisible(isLoading);
                return Unit.INSTANCE;
        }
    }
}
