/*
 * Event data with a user ID, nullable country and VIP level; eisner has a fixed default.
 */
package com.tb.live.bean

data class AcceptSourceTrack constructor(
    //用户ID
    val uid_seawater:Int,
    //国家
    val u_country_seawater:String?,
    //用户vip等级
    val u_lvl_seawater:String,

    val pat_seawater: String,

    val eisner:String = "cal_asr_click"
): TBABaseBean()
