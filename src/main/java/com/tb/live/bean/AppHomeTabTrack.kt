package com.tb.live.bean

/**
 * @Function : 主页tab切换埋点
 */
data  class AppHomeTabTrack(
        val eisner:String,
        val tabtype_seawater	:String
):TBABaseBean() {
}
