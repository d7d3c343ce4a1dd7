/*
 * Starts the connected call once for this channel: stops ringing, switches the UI, sets
 * connectedTime from the server clock, then starts the call clock and a periodic existence check.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.ChargingHandle
import com.tb.live.ext.launchPeriodicInViewModel
import com.tb.live.utils.RingtoneHelper
import com.tb.live.utils.SeverTimeManager
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

suspend fun VideoChatViewModel.initLaunch41(it: ChargingHandle) {
    if (it.channel != callInfo.agoraChannel) return
    // Only runs while connectedTime is still zero or below, so repeat notices are ignored.
    if (connectedTime > 0) return

    RingtoneHelper.stopRing()
    delayTimerJob.value.cancel()
    uiEvents.emit(Switch1v1Event(callInfo.userId))
    val rtn = it.beginTs
    val diff = SeverTimeManager.getSeverTime() - rtn
    logger.e("展示1v1画面， 本地开始计费的时间，实际误差: $diff")

    //误差最多3秒，应该在 0  3 之间
    val adjustTime = min(diff, 1000 * 3L)
    // Example: a diff of 4500 ms becomes 3000, -200 becomes 0, and 1200 stays 1200.
    connectedTime = max(0L, adjustTime)
    logger.e("展示1v1画面， 校验误差后 最小0秒，最大3秒: $connectedTime")
    // The call clock (VideoChatLazy kind 0) runs from here, once a second.
    VideoChatLazy(this, 0)()

    val agoraChannel = callInfo.agoraChannel
    // connectedTime is already set here, so an empty channel skips only the periodic check.
    if (agoraChannel.isEmpty()) return
    //每分钟检查是否存在
    val finished = Ref.BooleanRef()
    finished.element = true
    // Period is 60000 ms, and every run gets the same finished flag object.
    launchPeriodicInViewModel(1000 * 60L) {

        startVideoCheckExist(agoraChannel, finished)

    }
}
