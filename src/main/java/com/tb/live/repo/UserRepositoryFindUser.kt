/*
 * Reads one user from the DAO flow, taking its first emission, or null if the flow emits nothing.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

suspend fun UserRepository.findUser(uid: String): User? {
    return withContext(ioDispatcher) {
        getUserDao().getUserFlow(uid).firstOrNull()
    }
}
