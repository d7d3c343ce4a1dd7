/*
 * Waits ten seconds after a failure, then starts the heartbeat post again.
 */
package com.tb.live.repo

import com.tb.live.LiveApplication
import kotlinx.coroutines.delay

suspend fun heartBeatPostRetry(app: LiveApplication, e: Throwable) {
    //异常后延迟10秒再进行心跳上报
    delay(10000L)
    HeartBeatRepo.heartBeatPost(app)
}
