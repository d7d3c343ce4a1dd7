/*
 * Extends TBABaseBean; eisner defaults to "page_load_activity" and the other three fields are
 * required.
 */
package com.tb.live.bean

data class H5OpenTrack(
    val pat_seawater: String,
    val uid_seawater: String,
    val cl_time_seawater: Long,
    val eisner: String = "page_load_activity"
) : TBABaseBean()
