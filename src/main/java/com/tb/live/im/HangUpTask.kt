/*
 * Forwards a hang-up event to the shared hangUpFlow, then logs it.
 */
package com.tb.live.im

import com.tb.live.bean.HangUpEvent
import livebus.CallFlowHolder

/**
 * 对方主动挂断（未接通）/或者视频中，发送关闭事件
 */
class HangUpTask(private val event: HangUpEvent) {
    suspend operator fun invoke() {
        // Emission comes first, so the log records an event already handed on.
        CallFlowHolder.hangUpFlow.value.emit(event)
        logger.e("命令消息 >>> 对方主动挂断（未接通）/或者视频中，发送关闭事件 >>2>>")
    }
}
