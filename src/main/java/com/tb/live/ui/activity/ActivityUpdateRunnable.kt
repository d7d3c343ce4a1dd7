/*
 * Runnable whose action depends on kind. Kind 0 refreshes LevelActivity's level info tips and chat
 * price from the session's chat config, then applies DatabaseProvider.defaultState. Any other kind
 * scrolls ShareByTagActivity's list back to the top. The activity must be the matching subclass,
 * otherwise the cast throws ClassCastException.
 */
package com.tb.live.ui.activity

import session.SessionHolder
import storage.DatabaseProvider

class ActivityUpdateRunnable(private val activity: MVVMActivity<*, *>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val levelActivity = activity as LevelActivity
                levelActivity.binding.levelInfo.run {
                    updateTips()
                    updateChatPrice(SessionHolder.instance().chatConfig.price)
                }
                levelActivity.applyState(DatabaseProvider.defaultState)
            }

            else -> {
                (activity as ShareByTagActivity).binding.rv.smoothScrollToPosition(0)
            }
        }
    }
}
