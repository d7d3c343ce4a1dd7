/*
 * Collects the view model's timer states and passes each one to a new TimerHandler; collectLatest
 * cancels work on an older tick when a newer one arrives.
 */
package com.tb.live.ui.activity

import com.tb.live.viewmodel.VideoChatViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * 计时器收集器
 * 监听 ViewModel 的计时器流，并交给 TimerHandler 处理
 */
internal class TimerCollector(
    private val activity: VideoChatActivity
) {
    suspend fun collect() {
        // 监听 ViewModel 的 timerFlow
        val viewModel = activity.viewModel as VideoChatViewModel
        viewModel.durationStateFlow.collectLatest { TimerHandler(activity).emit(it) }
    }
}
