/*
 * Supplies values for the feedback activity: mode 0 reads the uid extra, giving -1 when it is
 * absent, and any other mode builds a FeedBackAdapter over the activity's items.
 */
package com.tb.live.ui.activity

import com.tb.live.adapter.FeedBackAdapter

/**
 * 反馈 Activity 数据提供器
 */
class FeedBackProvider(
    private val activity: FeedBackActivity,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.intent.getIntExtra("uid", -1)
            else -> FeedBackAdapter(activity.items, FeedBackItemListener(activity, 1), ActionHandler(activity, 5))
        }
    }
}
