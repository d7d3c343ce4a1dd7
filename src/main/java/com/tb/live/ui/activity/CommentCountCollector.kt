/*
 * Shows the count emitted by its flow as a badge on the first tab of the notice tab layout, and
 * logs each value.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tb.live.R
import kotlinx.coroutines.flow.FlowCollector

class CommentCountCollector(
    private val activity: ShareNoticeActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val count = value as Int
        activity.logger.e("评论未读数: $count")
        val commentTab = activity.binding.noticeTabLayout.getTabAt(0)
        // A missing tab or custom view skips the update. A count of 4 shows "4", while zero or
        // less clears the text and makes the badge invisible but keeps its space.
        commentTab?.customView?.let { view ->
            val textView = view.findViewById<AppCompatTextView>(R.id.tabViewCount)!!.apply {
                text = if (count > 0) count.toString() else ""
            }
            textView.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        }
    }
}
