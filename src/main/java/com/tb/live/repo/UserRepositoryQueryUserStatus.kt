/*
 * Asks for the status of several users in one batch request, wrapping their ids in a UidsBody, and
 * returns the response data.
 */
package com.tb.live.repo

import com.tb.live.bean.UserStatus
import com.tb.live.entity.UidsBody
import kotlinx.coroutines.withContext

suspend fun UserRepository.queryUserStatus(uids: List<Int>): MutableList<UserStatus>? {
    return withContext(ioDispatcher) {
        val response = getLiveApi().getBatchUserStatus(UidsBody(uids))
        response.data
    }
}
