package com.tb.live.bean

/**
 * 通道上报
 */
data class ShowModifyPriceTipTrack(
    val eisner: String,//自定义通道
    val aclv_seawater: String,//埋点内容
) : TBABaseBean()
