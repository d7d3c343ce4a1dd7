package com.tb.live.bean

/**
 * 通道上报
 */
data class SourceTrack(
    val eisner: String,//自定义通道
    val sourcelocation_seawater: String,//埋点内容
) : TBABaseBean()
