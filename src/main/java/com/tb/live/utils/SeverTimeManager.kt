/*
 * Estimates server time as the local clock plus an offset. init seeds the offset, refreshes it
 * from the server once and then starts a periodic job that keeps refreshing it.
 */
package com.tb.live.utils

import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.ext.launchPeriodic
import com.tb.live.ext.launchSafely
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job

object SeverTimeManager {

    private var severTimeJob: Job? = null

    private fun startTimer() {
        // Cancel any earlier job so that a repeated init does not leave two timers running.
        severTimeJob?.cancel()
        severTimeJob = LiveApplication.appScope.launchPeriodic(
            periodicMills = 30_000,
        ) {
            refreshServerTime()
        }
    }

    private var timeOff = 0L

    fun getSeverTime(): Long = System.currentTimeMillis() + timeOff

    fun init() {
        timeOff = MMKV.i().g()
        refreshServerTime()
        startTimer()
    }

    /**
     * Offset = serverTime + half the round trip - now: a request at 1000, server 5000 and reply at
     * 1200 give 5000+100-1200=3900, so getSeverTime at 1200 returns 5100. A zero, negative or null
     * timestamp leaves the offset unchanged.
     */
    fun refreshServerTime() {
        LiveApplication.appScope.launchSafely(
            block = {
                val requestTime = System.currentTimeMillis()
                val serverTime = LiveCore.api.getServerTimestamp()?.data ?: 0L
                if (serverTime <= 0L) {
                    getLogger().e("服务器返回的时间戳错误，serverTime=：$serverTime")
                    return@launchSafely
                }
                val cost = System.currentTimeMillis() - requestTime
                // 以请求往返耗时的一半估算网络延迟
                timeOff = serverTime + (cost / 2) - System.currentTimeMillis()
                MMKV.i().k(timeOff, "local_and_sever_time_off")
            },
            onError = { exp ->
                getLogger().e("请求服务器时间戳失败，exp：$exp")
            }
        )
    }
}
