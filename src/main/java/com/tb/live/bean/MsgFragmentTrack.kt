/*
 * Track bean whose eisner and tab type are both supplied by the caller.
 */
package com.tb.live.bean

data class MsgFragmentTrack(
    val eisner :String,
    val tabtype_seawater:String
):TBABaseBean()
