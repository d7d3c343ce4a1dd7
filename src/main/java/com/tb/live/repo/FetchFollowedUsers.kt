/*
 * Loads one page of the user list, ten users per page.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean

suspend fun fetchFollowedUsers(page: Int): List<UserInfoBean>? {
    val userList = liveService().getUserList(page, 10)
    return userList.data
}
