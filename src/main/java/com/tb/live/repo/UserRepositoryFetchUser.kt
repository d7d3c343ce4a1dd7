/*
 * Downloads a user's profile from the live API and logs the uid first, without touching the local
 * database or cache.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchUser(uid: String): User {
    return withContext(ioDispatcher) {
        logger.d("Fetch user: $uid")
        val userInfoResponse = getLiveApi().getUserInfo(uid)
        userInfoResponse.data
    }
}
