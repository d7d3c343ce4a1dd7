package com.tb.live.bean

//评论发送成功 上报
data class CommentOkTrack(
    val ustoryid_seawater: Int,
    val u_lvl_seawater: String,//用户等级
    val uid_seawater: Int,//用户id
    val eisner: String="comment_send_suc",
) : TBABaseBean()
