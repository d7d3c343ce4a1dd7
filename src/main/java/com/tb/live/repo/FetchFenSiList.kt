/*
 * Loads one page of the liked-user list, ten users per page.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean

suspend fun fetchFenSiList(page: Int): List<UserInfoBean>? {
    val respBody = liveService().getLikeUserList(page, 10, 1)
    return respBody.data
}
