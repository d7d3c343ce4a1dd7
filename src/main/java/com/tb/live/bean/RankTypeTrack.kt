package com.tb.live.bean

/**
 * 排行界面切换统计
 * @property eisner String
 * @property tabtype_seawater String
 * @constructor
 */
data class RankTypeTrack(
    val eisner: String,
    val tabtype_seawater: String
) : TBABaseBean()
