/*
 * Immutable record extending TBABaseBean; if the country argument is omitted, each construction
 * fills it from LocalManager.getLocaleCountry().
 */
package com.tb.live.bean

import com.tb.live.utils.LocalManager

data class TBACustomTrack(
    val eisner: String,
    val retention_seawater: Int,
    val aclvl_seawater: String,
    val register_status_seawater: String,
    val agency_seawater: String,
    val new_ac_seawater: Boolean,
    val ac_country_seawater: String = LocalManager.getLocaleCountry(),
) : TBABaseBean()
