/*
 * Fetches a user from the network, stores it through insertOrUpdate, and returns the fetched user.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.withContext

suspend fun UserRepository.fetchUserSaveToLocal(uid: String): User {
    val user = withContext(ioDispatcher) {
        fetchUser(uid).also {
            insertOrUpdate(it)
        }
    }
    return user
}
