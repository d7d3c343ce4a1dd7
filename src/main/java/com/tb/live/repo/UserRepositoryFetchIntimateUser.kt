/*
 * Loads one page of intimacy-filtered users from the live API.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchIntimateUser(
    page: Int,
    size: Int
): MutableList<UserInfoBean>? {
    return withContext(ioDispatcher) {
        // The type argument is always empty here, unlike fetchFilterUsers, so only page and size
        // vary.
        getLiveApi().getIntimacyFilteredUsers(page, size, "").data.data
    }
}
