/*
 * Show track bean shaped like the click one but with its own eisner default.
 */
package com.tb.live.bean

data class NewUserTaskPopShowTrack(
    val uid_seawater:String,
    val eisner :String = "newpy_tsk_pop"
):TBABaseBean()
