package com.tb.live.bean

//好友列表
data class FriendBean(
    var total: Int = 0,
    var online: Int = 0
)
