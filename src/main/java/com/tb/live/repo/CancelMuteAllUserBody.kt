/*
 * Asks the group API to unmute a whole group and returns its response.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.BaseResponse

suspend fun cancelMuteAllUserBody(groupId: String): BaseResponse<Any> {
    return groupApi().unmuteGroups(groupId)!!
}
