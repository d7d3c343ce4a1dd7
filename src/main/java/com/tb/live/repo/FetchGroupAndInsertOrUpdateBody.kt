/*
 * Fetches one group from the server through GroupRepository.fetchGroup, then writes it to the
 * local database on the IO dispatcher.
 */
package com.tb.live.repo

import com.tb.live.repo.GroupRepository.fetchGroup
import kotlinx.coroutines.withContext

suspend fun fetchGroupAndInsertOrUpdateBody(groupId: String) {
    val remoteGroup = fetchGroup(groupId)
    withContext(ioDispatcher) {
        insertOrUpdateBody(remoteGroup)
    }
}
