/*
 * Holds a story tab tracking record; eisner defaults to story_view.
 */
package com.tb.live.bean

data class StoryTabTrack(
    val storytbtp_seawater: String,
    val eisner: String = "story_view"
) : TBABaseBean()
