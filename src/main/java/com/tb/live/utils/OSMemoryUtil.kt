/*
 * Samples free RAM every 5 minutes (1000 * 60 * 5 = 300000 ms) and raises a single warning when it
 * drops under 4 GB. On a low reading the periodic job is cancelled and a countdown starts. When
 * the countdown reaches 0, warnings are allowed again and the check restarts. The warning is a
 * notification while the app is in the background; otherwise a true value goes out on
 * dataObserver.
 */
package com.tb.live.utils

import androidx.core.app.NotificationCompat

import android.app.ActivityManager
import android.content.Context
import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.ext.launchPeriodic
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startCountdown
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

object OSMemoryUtil {
    private val logger = Logger("当前可用内存")
    private var checkJob: Job? = null

    @Volatile
    private var availableShow = true

    /**
     * This flow has no replay or buffer. A value emitted with no collector is lost, and emit waits
     * for any active collectors.
     */
    val dataObserver = MutableSharedFlow<Boolean>()

    // Warns once per countdown when less than 4 GB of RAM is available
    private fun checkAvailableMemory() {
        val appInstance = LiveApplication.appInstance
        val manager = (AppContextHolder.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        val totalMemory = memoryInfo.totalMem
        val availableMemory = memoryInfo.availMem
        val gb = 1024 * 1024 * 1024
        val totalMem2 = totalMemory / gb
        // Integer division rounds down, so 3.9 GB free counts as 3 and warns, while 4.5 GB counts
        // as 4 and does not.
        val currentMem2 = availableMemory / gb
        if (currentMem2 < 4) {
            if (!availableShow) {
                return
            }
            availableShow = false
            // This cancels the very job running the check, but the rest of this non-suspending
            // call still finishes. isActive then turns false, so a later restart is allowed.
            checkJob?.cancel(null)
            startAvailableCountdown()
            if (LiveApplication.instance.inBackground) {
                NotificationHelper.send(NotificationId.AVAILABLE_MEMORY) {
                    setContentTitle("Available memory too low")
                    setContentText("Device RAM below 4G may affect app performance. Please close some background apps.")
                    setAutoCancel(true)
                }
            } else {
                LiveApplication.appScope.safeLaunchInScope {
                    dataObserver.emit(true)
                }
            }
        }
    }

    /**
     * Countdown tick: warnings are allowed again at 0, which also restarts the periodic check.
     */
    @JvmStatic
    fun resetAvailableShow(remaining: Int): Any {
        // Same rule as the countdown callback in startAvailableCountdown.
        availableShow = remaining == 0
        if (remaining == 0) {
            startCheckAvailableMemory()
        }
        return Unit
    }

    @JvmStatic
    fun configureLowMemoryNotification(builder: NotificationCompat.Builder): Any {
        builder.setContentTitle("Available memory too low")
        builder.setContentText("Device RAM below 4G may affect app performance. Please close some background apps.")
        builder.setAutoCancel(true)
        return Unit
    }

    private fun startAvailableCountdown() {
        startCountdown(LiveApplication.appScope) { remaining ->
            availableShow = remaining == 0
            if (remaining == 0) {
                startCheckAvailableMemory()
            }
        }
    }

    fun startCheckAvailableMemory() {
        // Prevents a second periodic job while one is already running.
        if (checkJob?.isActive == true) {
            return
        }
        checkJob = LiveApplication.appScope.launchPeriodic(1000 * 60 * 5L) {
            checkAvailableMemory()
        }
    }
}
