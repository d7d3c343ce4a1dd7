/*
 * Tracking bean where aclvl_seawater must be given and eisner defaults to match_sw_show.
 */
package com.tb.live.bean

data class Match2PaidCallTrack(val aclvl_seawater: String, val eisner: String = "match_sw_show"):TBABaseBean()
