/*
 * Track bean reporting seven netlvl integers for one channel, with eisner defaulted; as a plain
 * class it gets no generated equals or toString.
 */
package com.tb.live.bean

class NetworkAnchorTrack(
    val channel_id_seawater:String,
    val netlvl0_seawater:Int,
    val netlvl1_seawater:Int,
    val netlvl2_seawater:Int,
    val netlvl3_seawater:Int,
    val netlvl4_seawater:Int,
    val netlvl5_seawater:Int,
    val netlvl6_seawater:Int,
    val eisner :String = "newtork_anchor_status"
):TBABaseBean()
