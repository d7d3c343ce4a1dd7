/*
 * Reads the group's mute profile and sets this user's mute state in the UI, then syncs the group.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.model.Mute
import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update
import session.SessionHolder

internal suspend fun ConversationViewModel.syncGroupMuteState() {
    val selfUid = SessionHolder.session().user.uid
    val muteProfile = GroupRepository.fetchMuteProfile(targetId())
    // When gag is false, only an entry whose uid matches the session user changes the state; with
    // no match, the current mute value is kept.
    if (!muteProfile.gag) {
        val mutedUser = muteProfile.person.firstOrNull { it.uid == selfUid }
        if (mutedUser != null) {
            uiState.update {
                // A time of -1 maps to Permanent; any other value goes to Timer unchanged, so 300
                // gives Mute.Timer(300).
                it.copy(
                    mute = if (mutedUser.time == -1L) Mute.Permanent else Mute.Timer(mutedUser.time)
                )
            }
        }
    } else {
        val group = GroupRepository.fetchGroup(targetId())
        val isAdmin = group.adminList.map { it.uid }.contains(selfUid)
        // Admins are exempt from the group-wide mute, so their state is left as it was.
        if (!isAdmin) {
            uiState.update {
                it.copy(mute = Mute.All)
            }
        }
    }
    GroupRepository.syncGroup(targetId())
}
