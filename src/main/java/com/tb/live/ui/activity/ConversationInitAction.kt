/*
 * Runs one conversation-screen setup step picked by an integer type and returns that step's
 * result, or Unit where the step yields nothing.
 */
package com.tb.live.ui.activity

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.adapter.QuickImAdapter

class ConversationInitAction(
    private val activity: ConversationActivity,
    private val type: Int
) : () -> Any {
    /**
     * The result is Any, so callers must cast it: type 0 gives the quick-reply adapter, type 1 the
     * screen width in pixels, and the others give Unit.
     */
    override fun invoke(): Any = when (type) {
        0 -> {
            // Gives rvQuick a horizontal layout manager but leaves attaching the returned adapter
            // to the caller.
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            activity.binding.rvQuick.layoutManager = layoutManager
            QuickImAdapter(FeedBackItemListener(activity, 0))
        }
        1 -> {
            activity.resources.displayMetrics.widthPixels
        }
        2 -> {
            activity.requestMediaPermissions()
            Unit
        }
        3 -> {
            WindowCompat.getInsetsController(
                activity.window,
                activity.window.decorView
            ).show(WindowInsetsCompat.Type.ime())
        }
        else -> {
            // 重置历史加载标志
            activity.hasLoadedHistory = false
            // Any type outside 0 to 3, negatives included, ends up here.
            Unit
        }
    }
}
