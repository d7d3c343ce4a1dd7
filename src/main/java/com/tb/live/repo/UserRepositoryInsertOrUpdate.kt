/*
 * Saves a user to the database and to userCache, keeping the stored hasSentMsg flag when the user
 * already exists.
 */
package com.tb.live.repo

import com.tb.live.db.model.User
import kotlinx.coroutines.withContext

suspend fun UserRepository.insertOrUpdate(data: User): User? {
    return withContext(ioDispatcher) {
        logger.d("Insert or update: ${data.uid} - ${data.nickname} - vipType: ${data.vipType}")
        val user = getUserDao().getUser(data.uid)
        // A stored row with a non-empty uid counts as existing, and its hasSentMsg replaces the
        // incoming value so refreshed data does not reset it.
        if (user != null && user.uid.isNotEmpty()) {
            //本地已存在
            data.hasSentMsg = user.hasSentMsg
        }
        getUserDao().upsert(data)
        userCache.put(data.uid, data)
    }
}
