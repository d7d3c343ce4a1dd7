/*
 * Gson fills one blocked user from JSON; only isInBlack is a var, so it can change after parsing.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class BlockedUser(
    @SerializedName("uid")
    val uid: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("acc_status")
    val accStatus: Int,

    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("vip_type")
    val vipType: Int,
    
    // 是否被拉黑（初始都为 true）
    @SerializedName("is_in_black")
    var isInBlack: Boolean = true
)
