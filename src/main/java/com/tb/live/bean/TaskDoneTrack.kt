/*
 * Tracking record on TBABaseBean with task fields plus a Long sptime value.
 */
package com.tb.live.bean

data class TaskDoneTrack(
    val eisner: String,
    val aclv_seawater: String,
    val is_new_seawater: Int,
    val tab_seawater: String,
    val sptime_seawater: Long
) : TBABaseBean()
