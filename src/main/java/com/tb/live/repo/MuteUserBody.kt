/*
 * Mutes one user in a group for the given duration, wrapping the uid in a one-element list.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.http.v2.model.MuteBody

suspend fun muteUserBody(groupId: String, uid: String, duration: Int): BaseResponse<Any> {
    return groupApi().muteUser(MuteBody(groupId, listOf(uid), duration))
}
