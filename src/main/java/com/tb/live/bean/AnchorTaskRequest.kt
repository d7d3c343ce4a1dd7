package com.tb.live.bean

/**
 * @param czas 在线时长
 */
data class AnchorTaskRequest(
    var czas: Long = 0,
    var fpl: Int = 0,
)
