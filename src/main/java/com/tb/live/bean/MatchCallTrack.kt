/*
 * Tracking bean with no defaults, where only u_country_seawater may be null.
 */
package com.tb.live.bean

data class MatchCallTrack(
    val eisner: String,
    val uid_seawater:Int,
    val u_country_seawater: String?,
    val u_lvl_seawater: String):TBABaseBean()
