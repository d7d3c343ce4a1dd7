/*
 * Collects the view model's UI events and passes each one to a new UiEventHandler.
 */
package com.tb.live.ui.activity

import com.tb.live.viewmodel.VideoChatViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * UI 事件收集器
 * 监听 ViewModel 的 uiEvent，并交给 UiEventHandler 处理
 */
internal class UiEventCollector(
    private val activity: VideoChatActivity
) {
    suspend fun collect() {
        val viewModel = activity.viewModel as VideoChatViewModel
        // collectLatest cancels an event still being handled once the next one arrives.
        viewModel.uiEvent.collectLatest { UiEventHandler(activity).emit(it) }
    }
}
