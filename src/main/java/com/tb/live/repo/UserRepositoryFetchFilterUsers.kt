/*
 * Loads one page of users filtered by type from the live API and unwraps the list from the nested
 * data.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchFilterUsers(
    page: Int,
    size: Int,
    type: String
): MutableList<UserInfoBean>? {
    return withContext(ioDispatcher) {
        getLiveApi().getFilteredUserInfos(page, size, type).data.data
    }
}
