/*
 * Returns a suspend lambda that cancels a user's mute on the server, then drops every entry with
 * that uid from the UI mute list.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update

fun CancelUserMuteAction(
    viewModel: GroupMuteManagementViewModel,
    uid: String
) = suspend {
    GroupRepository.cancelUserMute(viewModel.groupId, uid)
    val muteUsers = viewModel.mutableState.value.muteUsers.toMutableList()
    muteUsers.removeAll { it.uid == uid }
    viewModel.mutableState.update { state ->
        state.copy(
            muteUsers = muteUsers
        )
    }
}
