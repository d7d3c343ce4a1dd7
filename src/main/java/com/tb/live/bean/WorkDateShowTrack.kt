/*
 * Tracking payload extending TBABaseBean, with eisner defaulting to a fixed string.
 */
package com.tb.live.bean

data class WorkDateShowTrack(
    val aclvl_seawater: String,
    val eisner: String = "aa_popup_show",
): TBABaseBean()
