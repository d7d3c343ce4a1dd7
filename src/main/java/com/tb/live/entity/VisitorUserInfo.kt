/*
 * Wraps a mutable list of UserInfoBean entries under user_info.
 */
package com.tb.live.entity

import com.tb.live.bean.UserInfoBean

data class VisitorUserInfo(
    val user_info: MutableList<UserInfoBean>
)
