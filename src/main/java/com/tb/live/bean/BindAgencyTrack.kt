/*
 * Tracking record extending TBABaseBean, with eisner defaulting to "agency_bind".
 */
package com.tb.live.bean

data class BindAgencyTrack(
    val agency_id_seawater: String,
    val eisner: String = "agency_bind"
) : TBABaseBean()
