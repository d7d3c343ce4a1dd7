/*
 * Returns a user from the cache or local storage, and only when neither has it downloads and
 * stores it so later lookups find it locally.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.withContext

suspend fun UserRepository.findOrFetchUser(uid: String): User {
    return withContext(ioDispatcher) {
        findUserFromCacheAndLocal(uid) ?: run {
            val user = fetchUser(uid)
            insertOrUpdate(user)
            user
        }
    }
}
