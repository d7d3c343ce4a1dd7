/*
 * Requests fresh online time only when the command's timestamp falls on the same calendar day as
 * the current server time.
 */
package com.tb.live.im

import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.online.OnlineTimeDispatcher
import java.time.Instant
import java.time.ZoneId
import org.json.JSONObject

class OnlineDayCheckTask(private val json: String) {
    suspend operator fun invoke() {
        val ts = JSONObject(json).getLong("ts")
        val severTime = SeverTimeManager.getSeverTime()
        // Both epoch-millisecond values become local dates in the device zone, e.g. ts at 23:59
        // and server time at 00:01 next day differ, so nothing is requested.
        if (Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDate()
                .isEqual(Instant.ofEpochMilli(severTime).atZone(ZoneId.systemDefault()).toLocalDate())
        ) {
            OnlineTimeDispatcher.requestOnlineTime()
        }
    }
}
