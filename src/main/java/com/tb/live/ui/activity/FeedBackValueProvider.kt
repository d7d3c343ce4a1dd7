/*
 * Gives the feedback activity values picked by mode: 0 the launching intent's "uid" extra, or -1
 * if it is missing, otherwise a new PhotoAdapter over selectedMedia; callers cast the Any result.
 */
package com.tb.live.ui.activity

import com.tb.live.adapter.PhotoAdapter

class FeedBackValueProvider(private val activity: FeedBackActivity, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            activity.run {
                activity.intent.getIntExtra("uid", -1)
            }
        }

        else -> {
            activity.run {
                PhotoAdapter(activity.selectedMedia, ActivityCallback(activity, 1), ActivityClickHandler(activity, 5))
            }
        }
    }
}
