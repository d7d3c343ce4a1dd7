/*
 * Carries a user's uid, channel and the timestamp when charging begins.
 */
package com.tb.live.bean

data class StartChargingEvent(
    val uid: Int,
    val channel: String,
    val begin_ts: Long,// 计费开始时间戳
)
