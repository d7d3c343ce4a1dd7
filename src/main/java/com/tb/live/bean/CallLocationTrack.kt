/*
 * Extends TBABaseBean for call-location tracking; only the country value may be null.
 */
package com.tb.live.bean

data class CallLocationTrack(
    val eisner: String,
    val pat_seawater: String,
    val uid_seawater: Int,
    val u_country_seawater:String?,
    val u_lvl_seawater:String
): TBABaseBean()
