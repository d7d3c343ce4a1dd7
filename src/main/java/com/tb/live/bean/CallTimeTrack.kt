package com.tb.live.bean

/**
 * 通话结束埋点
语音/视频：vdtp_seawater
停留时长：dura_seawater
对方国家：u_country_seawater
对方 ID：uid_seawater
对方等级：u_lvl_seawater
 */
data class CallTimeTrack(
    val vdtp_seawater: String,
    val u_country_seawater: String?,
    val uid_seawater: Int,
    val u_lvl_seawater: String,

    var dura_seawater: Int = 0,
    var dia_seawater: Int = 0,

    val eisner: String = "vido_finish_view",
) : TBABaseBean()
