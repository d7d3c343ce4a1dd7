/*
 * Carries a pat_seawater string plus an eisner string that defaults to online_beat.
 */
package com.tb.live.bean

data class OnlineBeat(val pat_seawater: String, val eisner: String = "online_beat") :
    TBABaseBean()
