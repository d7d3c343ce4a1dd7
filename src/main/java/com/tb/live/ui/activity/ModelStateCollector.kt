/*
 * Collects the view model's state flow and hands each state to a new ModelStateHandler.
 */
package com.tb.live.ui.activity

import com.tb.live.viewmodel.VideoChatViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * 主播信息收集器
 * 监听 ViewModel 的 stateFlow，并交给 ModelStateHandler 处理
 */
internal class ModelStateCollector(
    private val activity: VideoChatActivity
) {
    suspend fun collect() {
        val viewModel = activity.viewModel as VideoChatViewModel
        // collectLatest cancels a handler still running when a newer state arrives.
        viewModel.callStateFlow.collectLatest { ModelStateHandler(activity).emit(it) }
    }
}
