/*
 * Tracking bean carrying an end type, with eisner defaulting to match_sys_end.
 */
package com.tb.live.bean

data class MatchEndTrack(val endtype_seawater: String, val eisner: String = "match_sys_end"):TBABaseBean()
