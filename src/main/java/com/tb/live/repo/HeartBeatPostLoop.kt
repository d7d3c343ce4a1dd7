/*
 * Loops forever, sending one heartbeat per round while a user is logged in. Each heartbeat carries
 * the uid, a foreground flag and a call/match code. The loop waits 3 s between rounds while
 * matching or calling and 10 s otherwise.
 */
package com.tb.live.repo

import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.ext.safeLaunchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun heartBeatPostLoop(scope: CoroutineScope, app: LiveApplication) {
    while (true) {
        val uid = AccountContext.instance?.account?.uid ?: ""
        if (uid.isNotEmpty()) {
            val status = LiveApplication.callStatusManager
            // Both matching and calling give 2, calling alone gives 3, matching alone gives 1, and
            // idle gives 0.
            val (isCllpse, timeOut) = if (status.isInMatching && status.isInCalling) {
                2 to 3000L
            } else if (status.isInCalling) {
                3 to 3000L
            } else if (status.isInMatching) {
                1 to 3000L
            } else (0 to 10000L)

            val list = arrayListOf<Any>()
            list.add(uid)
            // The flag is 1 in the foreground and 0 in the background.
            list.add(if (app.inBackground) 0 else 1)
            list.add(isCllpse)
            // Each post runs in its own launch, so a slow request never delays the next round's
            // timing.
            scope.safeLaunchInScope { sendHeartBeatLog(list) }
            delay(timeOut)
        } else {
            delay(10000)//没登录先不上传
        }
    }
}
