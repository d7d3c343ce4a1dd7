/*
 * Logs the request, then returns the group detail's data from the API.
 */
package com.tb.live.repo

import com.tb.live.db.model.Group

suspend fun fetchGroupBody(groupId: String): Group {
    logger.d("Fetch group: $groupId")
    return groupApi().getGroupDetail(groupId).data
}
