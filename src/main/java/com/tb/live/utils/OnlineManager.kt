/*
 * Online-time tracking while the app is in use: startOnline15Min checks the day's online time
 * every 15 minutes (OnlineTimeDispatcher shows the reached-target dialog), cancelOnlineJob stops
 * it. friendNotificationFlow carries the index of a friend notice that the current screen shows.
 */
package com.tb.live.utils

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.tb.live.LiveApplication
import com.tb.live.ext.safeLaunch
import com.tb.live.utils.online.OnlineTimeDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive

object OnlineManager {

    private const val CHECK_INTERVAL_MILLIS = 15 * 60 * 1000L

    private var onlineJob: Job? = null

    val friendNotificationFlow = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /**
     * Restarts the check: the first one runs after 15 minutes, then again every 15 minutes.
     */
    @JvmStatic
    fun startOnline15Min() {
        onlineJob?.cancel()
        onlineJob = LiveApplication.appScope.safeLaunch {
            while (isActive) {
                delay(CHECK_INTERVAL_MILLIS)
                OnlineTimeDispatcher.requestOnlineTime()
            }
        }
    }

    @JvmStatic
    fun cancelOnlineJob() {
        onlineJob?.cancel()
        onlineJob = null
    }

    /**
     * Tapping the friend notification opens [pendingIntent] and clears the notification.
     */
    @JvmStatic
    fun configureFriendNotification(pendingIntent: PendingIntent, builder: NotificationCompat.Builder): Any {
        builder.setContentIntent(pendingIntent).setAutoCancel(true)
        return Unit
    }
}
