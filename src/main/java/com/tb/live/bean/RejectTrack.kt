/*
 * Data record extending TBABaseBean; eisner defaults to "cal_rjt_click", and the country may be
 * null.
 */
package com.tb.live.bean

data class RejectTrack(
    val uid_seawater: Int,
    val u_country_seawater: String?,
    val u_lvl_seawater: String,
    val pat_seawater: String,
    val eisner: String="cal_rjt_click"
):TBABaseBean()
