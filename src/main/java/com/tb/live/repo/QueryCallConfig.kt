/*
 * Copies the autoCall flag from the anchor general config into the shared call status manager.
 */
package com.tb.live.repo

import com.tb.live.LiveApplication
import com.tb.live.bean.Configs

suspend fun queryCallConfig() {
    val api = liveService()
    val config = api.getConfig("ANCHOR_GENERAL_CONFIG")
    // The cast throws if the response data is null or is not a Configs.
    val data = config.data as Configs
    val callStatusManager = LiveApplication.callStatusManager
    callStatusManager.autoReceive = data.autoCall
}
