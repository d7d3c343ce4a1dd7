/*
 * A FlowCollector that only forwards each UI event to the activity, so the handling logic stays in
 * the activity.
 */
package com.tb.live.ui.activity

import com.tb.live.viewmodel.UiEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * UI 事件处理 FlowCollector
 * 将收到的 UI 事件交给 activity 处理
 */
internal class UiEventHandler(private val activity: VideoChatActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        // 委托给 activity 的 handleUIEvent 方法
        activity.handleUIEvent(value)
    }
}
