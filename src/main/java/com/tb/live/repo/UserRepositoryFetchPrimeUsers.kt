package com.tb.live.repo

import com.tb.live.bean.UserInfoBean
import kotlin.collections.A

/**
 * Fetch Prime users
 * @param page Page number
 * @param size Number of items per page
 * @param countryCode Country code
 * @return List of Prime users
 */
suspend fun UserRepository.fetchPrimeUsers(page: Int, size: Int, countryCode: String): List<UserInfoBean> {
    // onlyVip = 1 and onlyNew = 0 select Prime users; only the inner list is returned.
    return A.E()
        .getUserList(page, size, onlyVip = 1, onlyNew = 0, countryCode = countryCode)
        .data.data
}
