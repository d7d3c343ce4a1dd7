/*
 * Extends TBABaseBean; eisner defaults to "page_view_activity" and the other four fields are
 * required.
 */
package com.tb.live.bean

data class H5DoneTrack(
    val uid_seawater: String,
    val view_time_seawater: Long,
    val loading_time_seawater: Long,
    val lang_seawater: String,
    val eisner: String = "page_view_activity"
) : TBABaseBean()
