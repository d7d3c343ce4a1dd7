/*
 * Holds pat_seawater and an eisner tag that defaults to match_off_3.
 */
package com.tb.live.bean

data class MatchOffTrack(
    val pat_seawater: String,
    val eisner : String = "match_off_3",
) : TBABaseBean()
