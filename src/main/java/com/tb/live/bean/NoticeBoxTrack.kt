/*
 * Pairs an isread_seawater integer with an eisner string that defaults to box_click.
 */
package com.tb.live.bean

data class NoticeBoxTrack(
    val isread_seawater: Int,
    val eisner: String = "box_click",
) : TBABaseBean()
