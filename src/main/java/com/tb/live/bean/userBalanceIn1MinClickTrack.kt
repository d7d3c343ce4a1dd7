package com.tb.live.bean

/**
 * 提示的点击打点
 */
data class userBalanceIn1MinClickTrack(
    val aclvl_seawater:String,
    val uid_seawater:String,
    val eisner:String="coin_sf_notice_clk"
):TBABaseBean()
