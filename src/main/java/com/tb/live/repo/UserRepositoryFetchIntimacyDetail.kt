/*
 * Fetches a user's intimacy detail from the live API on ioDispatcher and returns only the
 * response's data field.
 */
package com.tb.live.repo

import com.tb.live.bean.IntimacyDetail
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchIntimacyDetail(uid: String): IntimacyDetail? {
    return withContext(ioDispatcher) {
        val userInfoResponse = getLiveApi().getIntimacyDetail(uid)
        userInfoResponse.data
    }
}
