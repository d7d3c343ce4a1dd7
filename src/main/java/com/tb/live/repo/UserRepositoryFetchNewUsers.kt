/*
 * Loads one page of users for a country code from the filtered user list endpoint.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchNewUsers(
    page: Int,
    size: Int,
    countryCode: String
): MutableList<UserInfoBean>? {
    return withContext(ioDispatcher) {
        // The values "0,1,2", 0 and 1 are fixed for every call, so only page, size and countryCode
        // vary.
        getLiveApi().getFilteredUserList(
            page,
            size,
            "0,1,2",
            0,
            1,
            countryCode
        ).data.data
    }
}
