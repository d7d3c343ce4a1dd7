/*
 * Holds a muted user's uid, avatar and nickname, plus a reassignable time.
 */
package com.tb.live.http.v2.model

data class MuteUser(
    var time: Long,
    val avatar: String,
    val nickname: String,
    val uid: String
)
