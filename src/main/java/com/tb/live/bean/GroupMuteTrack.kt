/*
 * Pairs a required eisner string with mute_type_seawater, extending TBABaseBean.
 */
package com.tb.live.bean

data class GroupMuteTrack(
    val eisner: String,
    val mute_type_seawater: String
) : TBABaseBean()
