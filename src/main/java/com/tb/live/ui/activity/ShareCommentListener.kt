/*
 * Handles long presses and translation for comments in ShareDetailActivity. A long press opens a
 * DeleteDialog whose action depends on who owns the share or comment, and translation runs the
 * activity's translateShare flow in its lifecycle scope.
 */
package com.tb.live.ui.activity

import androidx.lifecycle.lifecycleScope
import com.tb.live.LiveApplication
import com.tb.live.adapter.StoryCommentLongClickListener
import com.tb.live.adapter.StoryItemBase
import com.tb.live.bean.StoryComment
import com.tb.live.dialog.DeleteDialog
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.viewmodel.ShareDetailViewModel

class ShareCommentListener(val activity: ShareDetailActivity) :
    StoryCommentLongClickListener {
    override fun onLongClick(position: Int, data: StoryComment, adapter: StoryItemBase) {
        // Read as (share exists and its owner is the current user) or (the comment's author is the
        // current user); either case gets a dialog that calls deleteShareComment with the position
        // and comment id.
        if (activity.share != null && activity.share!!.uid == LiveApplication.getCurrentUserId() || data.user.uid == LiveApplication.getCurrentUserId()) {
            DeleteDialog(activity, true) {
                (activity.viewModel as ShareDetailViewModel).deleteShareComment(position, data.id)
            }.show()
        } else {
            // Everyone else gets the dialog with false and an ActivityAction built from the
            // author's uid and 1.
            DeleteDialog(activity, false, ActivityAction(activity, data.user.uid, 1)).show()
        }
    }

    fun translateComment(position: Int, data: StoryComment) {
        activity.showLoading(true)
        activity.lifecycleScope.safeLaunchInScope {
            // Collecting starts the flow; the values it emits are ignored.
            activity.translateShare(data, activity, position).collect {
            }
        }
    }

    companion object {
        fun deleteComment(activity: ShareDetailActivity, position: Int) {
            session.SessionHolder.openFeedback(activity, position)
        }
    }
}
