/*
 * Tracking record pairing a task type string with a recid string.
 */
package com.tb.live.bean

data class TaskTypeTrack(
    val eisner: String,
    val tasktype_seawater: String,
    val recid_seawater: String,
) : TBABaseBean()
