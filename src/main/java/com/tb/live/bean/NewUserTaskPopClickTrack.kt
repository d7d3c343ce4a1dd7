/*
 * Click track bean that needs only a String uid, since eisner has a fixed default.
 */
package com.tb.live.bean

data class NewUserTaskPopClickTrack(
    val uid_seawater:String,
    val eisner :String = "newpy_tsk_clk"
):TBABaseBean()
