/*
 * Fetches one page of the group list from the API, passing 20 with the page number.
 */
package com.tb.live.repo

import com.tb.live.db.model.Group

suspend fun fetchGroupsBody(pageNo: Int): List<Group> {
    logger.d("Fetch groups: $pageNo")
    return groupApi().getGroupList(20, pageNo)!!.data
}
