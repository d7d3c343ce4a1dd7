/*
 * Immutable record extending TBABaseBean; only the country string field accepts null.
 */
package com.tb.live.bean

data class TBATrackBean(
    val eisner: String,
    val uid_seawater: Int,
    val u_country_seawater: String?,
    val u_lvl_seawater: String
) : TBABaseBean()
