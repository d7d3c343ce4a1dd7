package com.tb.live.bean

/**
 * @property eisner String
 * @property order_seawater Int
 * @property u_lvl_seawater String
 * @property location_seawater String
 * @property country_seawater String
 * @constructor
 */
data class PrimeUserTrack(
    val eisner: String,
    val order_seawater: Int,
    val u_lvl_seawater: String,
    val location_seawater: String,
    val country_seawater: String
) : TBABaseBean()
