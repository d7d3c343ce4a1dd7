/*
 * Forwards every CallStateHolder.hangUpFlow value to one HangUpFlowCollector, built with the
 * activity and the call info.
 */
package com.tb.live.ui.activity

import callstate.CallStateHolder
import com.tb.live.entity.CallInfo

/**
 * 挂断事件收集器
 * 监听 CallStateHolder.hangUpFlow，并交给 HangUpFlowCollector 处理
 */
internal class HangUpCollector(
    private val activity: VideoChatActivity,
    private val callInfo: CallInfo
) {
    suspend fun collect() {
        CallStateHolder.hangUpFlow
            .collect(HangUpFlowCollector(activity, callInfo))
    }
}
