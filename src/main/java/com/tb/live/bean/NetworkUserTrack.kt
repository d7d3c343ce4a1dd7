/*
 * Matches the anchor network track but adds an Int uid before the seven netlvl integers, and
 * eisner has its own default.
 */
package com.tb.live.bean

class NetworkUserTrack(
    val channel_id_seawater:String,
    val uid_seawater:Int,
    val netlvl0_seawater:Int,
    val netlvl1_seawater:Int,
    val netlvl2_seawater:Int,
    val netlvl3_seawater:Int,
    val netlvl4_seawater:Int,
    val netlvl5_seawater:Int,
    val netlvl6_seawater:Int,
    val eisner :String = "newtork_user_status"
):TBABaseBean()
