package com.tb.live.bean

/**
 * @Function : 首页时长埋点
 */
data class AppHomeRecordTrack(
        val eisner	:String,
        val recordtype_seawater	:String,
        val dura_seawater   :Long,
        val uid_seawater:Int
):TBABaseBean() {
}
