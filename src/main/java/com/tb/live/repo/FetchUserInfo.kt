/*
 * Looks up one user's info by uid; the result may be null.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean

suspend fun fetchUserInfo(uid: Int): UserInfoBean? {
    val userInfoById = liveService().getUserInfoById(uid)
    return userInfoById.data
}
