/*
 * Returns the DAO's flow of all locally stored users, getting the flow on ioDispatcher.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun UserRepository.findAllUsers(): Flow<List<User>?> {
    return withContext(ioDispatcher) {
        getUserDao().getAllUsers()
    }
}
