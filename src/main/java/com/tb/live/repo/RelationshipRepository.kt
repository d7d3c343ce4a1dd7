/*
 * The relation between the signed-in user and a peer: the intimacy detail and muting a member of
 * a group chat.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.Mute

object RelationshipRepository {

    /** Loads the intimacy detail between the signed-in user and uid. */
    suspend fun requestIntimacy(uid: String) = UserRepository.fetchIntimacyDetail(uid)

    /** Mutes userId in the group groupId for duration minutes and returns that mute. */
    suspend fun muteUser(groupId: String, duration: Int, userId: String): Mute {
        GroupRepository.muteUser(groupId, userId, duration)
        return Mute.Timer(duration.toLong())
    }
}
