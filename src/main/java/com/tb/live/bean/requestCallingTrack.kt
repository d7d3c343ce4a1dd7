/*
 * Tracking payload with uid, RTC channel and token fields.
 */
package com.tb.live.bean

data class requestCallingTrack(
    val uid_seawater: Int,
    val rtc_channel_seawater: String,
    val rtc_token_seawater: String,
    val eisner: String = "get_channel_token",
): TBABaseBean()
