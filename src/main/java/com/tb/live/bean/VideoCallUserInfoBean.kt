/*
 * Carries a video call peer's profile; uid defaults to -1, and only country and pkg are var, so
 * they alone can change after construction.
 */
package com.tb.live.bean

data class VideoCallUserInfoBean(
    val nickname: String = "", //用户昵称
    val sex: Int = 0, //0-未知 1-男 2-女
    val avatar: String = "",  //用户图像地址
    val introduce: String? = "", //个人介绍
    val uid: Int = -1,   //用户uid
    val age: Int? = 18,
    val price: Int = 0,  //价格
    val is_friend: Boolean = false,
    var country: String = "",
    var pkg: String = ""
)
