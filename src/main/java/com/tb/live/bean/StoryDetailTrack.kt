/*
 * Holds one story-detail tracking record extending TBABaseBean; only source_seawater lacks a
 * default, so callers must pass it.
 */
package com.tb.live.bean

data class StoryDetailTrack(
    val ustoryid_seawater: Int = 0,
    val astoryid_seawater: Int = 0,
    val uid_seawater: Int = 0,
    val source_seawater: String,
    val u_lvl_seawater: String = "",
    val acuid_seawater: Int = 0,
    val eisner: String = "storydetail_view"
) : TBABaseBean()
