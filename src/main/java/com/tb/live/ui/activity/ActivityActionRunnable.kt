/*
 * Runs one of two screen refreshes, chosen by kind: 0 refreshes a LevelActivity's level tips, chat
 * price and week data, and any other value scrolls a ShareByTagActivity's list back to the top.
 */
package com.tb.live.ui.activity

import appcontext.AppContextHolder

class ActivityActionRunnable(
    private val activity: MVVMActivity<*, *>,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The activity must match the kind, or this cast throws ClassCastException.
                val target = activity as LevelActivity
                val levelView = target.binding.levelInfo
                levelView.updateTips()
                levelView.updateChatPrice(session.SessionHolder.current().account.price)
                target.showWeekData(AppContextHolder.weekData)
            }

            else -> {
                (activity as ShareByTagActivity).binding.rv.smoothScrollToPosition(0)
            }
        }
    }
}
