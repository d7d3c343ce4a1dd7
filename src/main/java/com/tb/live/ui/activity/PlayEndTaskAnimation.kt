/*
 * Plays a four-second completion image in the top task bar, then hides the bar and restores its
 * local content; it returns at once if the bar is not visible.
 */
package com.tb.live.ui.activity

import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.ext.loadImageRes
import com.tb.live.ext.setVisibleOrGone
import kotlinx.coroutines.delay

suspend fun ConversationActivity.playEndTaskAnimation() {
	if (!binding.clTopTask.root.isVisible) return
	binding.clTopTask.clLocal.setVisibleOrGone(false)
	binding.clTopTask.ivAnimation.setVisibleOrGone(true)
	binding.clTopTask.ivAnimation.loadImageRes(R.drawable.bg_message_complete_task)
	delay(4000)
	binding.clTopTask.root.setVisibleOrGone(false)
	binding.clTopTask.clLocal.setVisibleOrGone(true)
	binding.clTopTask.ivAnimation.setVisibleOrGone(false)

}
