/*
 * Mutes one group by sending a group_ids list that contains only this groupId.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.BaseResponse

suspend fun muteAllBody(groupId: String): BaseResponse<Any> {
    val body = HashMap<String, List<String>>()
    body["group_ids"] = listOf(groupId)
    return groupApi().muteGroups(body)!!
}
