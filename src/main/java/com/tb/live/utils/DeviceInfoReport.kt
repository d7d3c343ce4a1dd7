/*
 * Sends the default locale's language to the live service, with a flag that lets only one request
 * run.
 */
package com.tb.live.utils

import com.tb.live.LiveApplication
import com.tb.live.ext.launchSafely
import java.util.Locale
import com.tb.live.repo.liveService

/**
 * 真实设备信息上报
 */
object DeviceInfoReport {

    private var canRequest = true

    fun report() {
        if (!canRequest) {
            return
        }
        // The flag is cleared before launching, so repeat calls return early; only the failure
        // handler sets it back.
        canRequest = false

        launchSafely(
            LiveApplication.appScope,
            {
                liveService().setLanguage(Locale.getDefault().language ?: "")
                canRequest = false
            },
            {
                // 失败后允许再次上报
                canRequest = true
            }
        )
    }
}
