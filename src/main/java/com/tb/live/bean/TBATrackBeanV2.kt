package com.tb.live.bean

// 包含uid字段的埋点
data class TBATrackBeanV2(
    val eisner: String,
    val uid_seawater: Int,
    val u_country_seawater: String?,
    val u_lvl_seawater: String,
    val id_seawater: String,
    val ac_lvl_seawater: String,
) : TBABaseBean()
