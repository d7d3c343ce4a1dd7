/*
 * Shows an unread comment count on the first tab of ShareNoticeActivity's tab layout. Each Int
 * emission is logged, then written to the tab's tabViewCount text view. Zero or negative counts
 * blank the text and make the view INVISIBLE, so it keeps its space in the layout. If the tab or
 * its custom view is missing, nothing changes.
 */
package com.tb.live.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import android.view.View
import com.tb.live.R
import kotlinx.coroutines.flow.FlowCollector

class ShareNoticeUnreadCollector(
    private val activity: ShareNoticeActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val count = value as Int
        activity.logger.e("评论未读数: $count")
        activity.binding.noticeTabLayout.getTabAt(0)?.customView?.run {
            (findViewById<View>(R.id.tabViewCount) as AppCompatTextView).run {
                text = if (count > 0) count.toString() else ""
                visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
