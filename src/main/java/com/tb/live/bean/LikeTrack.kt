/*
 * Like-click record whose eisner field defaults to like_click; it extends TBABaseBean.
 */
package com.tb.live.bean

data class LikeTrack(
    val source_seawater: String,
    val ustoryid_seawater: Int,
    val islike_seawater: Int,
    val u_lvl_seawater: String,
    val uid_seawater: Int,
    val eisner: String = "like_click"
) : TBABaseBean()
