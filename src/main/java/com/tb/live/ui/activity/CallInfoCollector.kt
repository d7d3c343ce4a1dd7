/*
 * Forwards every value of CallStateHolder.callInfoFlow to one CallInfoFlowCollector, built once
 * with the call info and the activity.
 */
package com.tb.live.ui.activity

import callstate.CallStateHolder
import com.tb.live.entity.CallInfo

/**
 * 视频初始化信息收集器
 * 监听 CallStateHolder.callInfoFlow，并交给 CallInfoFlowCollector 处理
 */
internal class CallInfoCollector(
    private val activity: VideoChatActivity,
    private val callInfo: CallInfo
) {
    suspend fun collect() {
        CallStateHolder.callInfoFlow
            .collect(CallInfoFlowCollector(1, callInfo, activity))
    }
}
