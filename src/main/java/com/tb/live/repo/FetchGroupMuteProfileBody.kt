/*
 * Fetches a group's mute profile from the API and returns the response data.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.MuteProfile

suspend fun fetchGroupMuteProfileBody(groupId: String): MuteProfile {
    return groupApi().getMutedGroup(groupId)!!.data
}
