/*
 * Loads group data into uiState and works out the current user's mute state in two separate
 * coroutines. The first sets the title and group, fetches the latest messages, and then keeps
 * collecting the stored group.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchInViewModel
import session.SessionHolder
import com.tb.live.http.v2.model.Mute
import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update

fun ConversationViewModel.fetchGroupData() {
    launchInViewModel {
        val group = GroupRepository.findOrFetchGroup(targetId)
        uiState.update { it.copy(title = group.groupName, group = group) }
        fetchLatestMessages()
        // collect suspends for as long as the flow runs, so later group changes keep reaching
        // uiState; null emissions are skipped.
        GroupRepository.findGroup(targetId).collect { groupRoom ->
            if (groupRoom != null) uiState.update { it.copy(group = groupRoom) }
        }
    }
    // A gagged group mutes everyone but its admins; otherwise only listed members are muted
    launchInViewModel {
        val uid = SessionHolder.current().account.uid
        val room = GroupRepository.fetchGroupMuteProfile(targetId)
        if (!room.gag) {
            // A member who isn't listed keeps the current mute state.
            val groupUser = room.person.find { it.uid == uid }
            if (groupUser != null) {
                uiState.update { state ->
                    state.copy(mute = if (groupUser.time == -1L) Mute.Permanent else Mute.Timer(groupUser.time))
                }
            }
        } else {
            val targetGroup = GroupRepository.findOrFetchGroup(targetId)
            val adminList = targetGroup.adminList.map { it.uid }
            // Admins are exempt from a group-wide gag.
            if (uid !in adminList) uiState.update { it.copy(mute = Mute.All) }
        }
        // The stored group is refreshed only after the mute state is set.
        GroupRepository.fetchGroupAndInsertOrUpdate(targetId)
    }
}
