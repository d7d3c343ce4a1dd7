/*
 * Puts this conversation's group into the UI state, syncs messages, then follows member changes.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update

suspend fun ConversationViewModel.fetchGroupData(){
    val group = GroupRepository.getGroup(targetId())
    uiState.update { it.copy(title = group.groupName, group = group) }
    syncMessages()
    // collect suspends for as long as the flow keeps emitting.
    GroupRepository.observeMembers(targetId()).collect(::updateMembers)
}
