/*
 * Track bean holding one netlvl integer, with eisner keeping its fixed default unless a caller
 * overrides it.
 */
package com.tb.live.bean

class NetworkQualityTrack(
    val netlvl_seawater:Int,
    val eisner :String = "newtork_before_status"
):TBABaseBean()
