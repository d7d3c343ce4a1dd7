/*
 * The author of a story comment as the server sends it: uid, nickname, avatar and avatar frame.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class User(
    val uid: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("avatar_frame")
    val avatarFrame: Int = 0
)
