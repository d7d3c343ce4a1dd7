/*
 * Returns a group by id, preferring the local database and falling back to the server. After a
 * remote fetch, the group is stored on the IO dispatcher and the fetched object is returned, not
 * re-read from the database.
 */
package com.tb.live.repo

import com.tb.live.db.model.Group
import kotlinx.coroutines.flow.firstOrNull
import com.tb.live.repo.GroupRepository.fetchGroup
import com.tb.live.repo.GroupRepository.findGroup
import kotlinx.coroutines.withContext

suspend fun findOrFetchGroupBody(id: String): Group? {
    // firstOrNull gives null both for a null emission and for a Flow that completes without
    // emitting.
    var localGroup: Group? = findGroup(id).firstOrNull()
    if (localGroup == null) {
        logger.d("Find local group is null. try fetch remote data and insert")
        val remoteGroup = fetchGroup(id)
        withContext(ioDispatcher) {
            insertOrUpdateBody(remoteGroup)
        }
        localGroup = remoteGroup
    }
    return localGroup
}
