/*
 * Returns a suspend lambda that mutes or unmutes the whole group on the server, then copies enable
 * into the gag flag.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update

fun MuteAllAction(
    enable: Boolean,
    viewModel: GroupMuteManagementViewModel
) = suspend {
    if (enable)
        GroupRepository.muteAll(viewModel.groupId)
    else
        GroupRepository.cancelMuteAll(viewModel.groupId)

    viewModel.uiState.update { state ->
        state.copy(
            gag = enable
        )
    }
}
