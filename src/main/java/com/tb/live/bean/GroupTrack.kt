/*
 * Pairs a required eisner string with groupname_seawater, extending TBABaseBean.
 */
package com.tb.live.bean

data class GroupTrack(
    val eisner: String,
    val groupname_seawater: String
) : TBABaseBean()
