/*
 * Returns a coroutine block that loads the mute profile into fresh UI state, then counts remaining
 * mute times down each second until the list empties.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

fun MuteInitAction(
    groupId: String,
    viewModel: GroupMuteManagementViewModel
): suspend CoroutineScope.() -> Unit = {
    val muteProfile = GroupRepository.getMuteProfile(groupId)
    viewModel.mutableState.update {
        MuteAllState(
            muteAll = muteProfile.gag,
            muteUsers = muteProfile.person
        )
    }
    // Count the remaining mute times down once per second
    while (true) {
        delay(1000)
        val muteUsers = viewModel.mutableState.value.muteUsers.toMutableList()
        if (muteUsers.isNullOrEmpty()) {
            // cancel() only marks the scope cancelled, so this pass still runs; the loop ends when
            // the next delay throws CancellationException.
            cancel()
        }
        // A time of -1 (no limit) is left unchanged, other times drop by one per tick, and entries
        // that reach 0 are removed.
        muteUsers
            .map { if (it.time != (-1).toLong()) it.copy(time = it.time - 1) else it }
            .toMutableList()
            .run {
                removeAll { it.time == 0L }
                viewModel.mutableState.update { state ->
                    state.copy(
                        muteUsers = this
                    )
                }
            }
    }
}
