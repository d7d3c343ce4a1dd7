/*
 * Asks the group API to unmute one user, given by uid, in a group.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.BaseResponse

suspend fun cancelMuteUserBody(groupId: String, uid: String): BaseResponse<Any> {
    return groupApi().unmuteUser(groupId, uid)
}
