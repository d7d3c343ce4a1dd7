/*
 * Call setup fields for a channel and user, extending TBABaseBean, with eisner set by default to
 * show_calling_info.
 */
package com.tb.live.bean

data class ShowCallingTrack(
    // 通话类型
    val typ_seawater: String,

    // 频道号
    val rtc_channel_seawater: String,

    // token
    val rtc_token_seawater: String,

    // 来源
    val from_seawater: String,

    // 用户ID
    val uid_seawater: Int,

    val eisner: String = "show_calling_info"
) : TBABaseBean()
