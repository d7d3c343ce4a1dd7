package com.tb.live.bean

//改价完成接口 上报
data class ChangePriceDoneTrack(
    val eisner: String,
    val aclv_seawater: String,
    val last_price_seawater: Int,
    val now_price_seawater: Int,
    val pat_seawater: String
):TBABaseBean()
