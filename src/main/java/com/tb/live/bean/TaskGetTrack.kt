/*
 * Tracking record with the same fields as TaskDoneTrack, without sptime.
 */
package com.tb.live.bean

data class TaskGetTrack(
    val eisner: String,
    val aclv_seawater: String,
    val is_new_seawater: Int,
    val tab_seawater: String
) : TBABaseBean()
