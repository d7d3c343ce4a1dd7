/*
 * Handles long presses on story comments in ShareDetailActivity by showing a DeleteDialog.
 * If the current user owns the share or wrote the comment, the dialog offers deletion, which calls
 * deleteComment on the activity's ShareDetailViewModel with the list position and comment id.
 * Otherwise the dialog gets an ActivityActionInvoker built from the commenter's uid with kind 1.
 * translateComment shows the loading indicator first, then launches translate from the activity's
 * lifecycleScope.
 */
package com.tb.live.ui.activity

import androidx.lifecycle.lifecycleScope
import com.tb.live.LiveApplication
import com.tb.live.adapter.AdapterItemBase
import com.tb.live.adapter.StoryCommentLongClickListener
import com.tb.live.bean.StoryComment
import com.tb.live.dialog.DeleteDialog
import com.tb.live.ext.launchCoroutine
import com.tb.live.viewmodel.ShareDetailViewModel
import session.SessionHolder

class ShareDetailLongClickListener(
    val activity: ShareDetailActivity
) : StoryCommentLongClickListener {

    companion object {
        /**
         * Passes the activity and index straight through to SessionHolder.openFeedback.
         */
        fun forwardFeedback(activity: ShareDetailActivity, i: Int) {
            SessionHolder.openFeedback(activity, i)
        }
    }

    fun translateComment(position: Int, comment: StoryComment) {
        val activity = activity
        activity.setLoadingVisible(true)
        activity.lifecycleScope.launchCoroutine {
            activity.translate(comment, position)
        }
    }

    override fun onLongClick(i: Int, comment: StoryComment, item: AdapterItemBase?) {
        val activity = activity
        // 检查是否是自己的分享
        val share = activity.share
        // A null share counts as not owned, so only authorship of the comment can then allow
        // deletion.
        val isOwnShare = share != null && share.uid == currentUserId()
        // 检查是否是自己的评论
        val isOwnComment = comment.user.uid == currentUserId()

        if (isOwnShare || isOwnComment) {
            // 显示删除选项
            DeleteDialog(activity, true) {
                (activity.viewModel as ShareDetailViewModel)
                    .deleteShareComment(i, comment.id)
            }.show()
        } else {
            DeleteDialog(
                activity,
                false,
                ActivityActionInvoker(activity, comment.user.uid, 1)
            ).show()
        }
    }

    /**
     * Returns LiveApplication's current user id. It is called twice per long press, once for each
     * ownership check.
     */
    private fun currentUserId(): Int {
        appcontext.AppContextHolder.ensureInitialized()
        return LiveApplication.getCurrentUserId()
    }
}
