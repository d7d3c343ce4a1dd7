/*
 * Holds a group's whole-group mute flag and its muted members in a StateFlow. init loads both once
 * and then counts the timed mutes down on the device. init must run first, because it sets groupId
 * and every other method reads it. muteAll and cancelUserMute send the change through
 * GroupRepository and update the state only after that call returns without an exception, so a
 * failure leaves the state unchanged.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.repo.GroupRepository
import session.SessionHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupMuteManagementViewModel : ViewModel() {

    internal lateinit var groupId: String
    /**
     * Both fields are only ever replaced through copy inside update, never changed in place.
     */
    internal val mutableState = MutableStateFlow(MuteAllState(muteUsers = ArrayList(), muteAll = false))
    val state = mutableState.asStateFlow()

    fun init(groupId: String) {
        this.groupId = groupId
        viewModelScope.launch {
            val profile = try {
                GroupRepository.fetchGroupMuteProfile(groupId)
            } catch (e: Exception) {
                // A failed fetch ends the coroutine quietly, so the state keeps its empty defaults
                // and no countdown starts.
                return@launch
            }

            mutableState.update {
                it.copy(muteAll = profile.gag, muteUsers = profile.person)
            }

            // Counts the timed mutes down once a second and stops when nobody is muted any more
            while (true) {
                delay(1000)
                val values = mutableState.value.muteUsers.toMutableList()
                if (values.isEmpty()) {
                    // cancel() cancels this coroutine's own job. The rest of this pass still runs
                    // on the empty list, and the loop ends when the next delay throws the
                    // cancellation.
                    cancel()
                }
                // Entries with time -1 are kept as they are and never expire. Every other entry
                // loses one per tick, so a time of 2 becomes 1 and then 0, and the entry is
                // dropped on the second tick.
                val remaining = values.map { user ->
                    if (user.time == -1L) {
                        user
                    } else {
                        user.copy(time = user.time - 1)
                    }
                }.toMutableList().apply {
                    removeAll { user -> user.time == 0L }
                }
                mutableState.update {
                    it.copy(muteUsers = remaining)
                }
            }
        }
    }

    fun muteAll(enable: Boolean) {
        viewModelScope.launch {
            try {
                if (enable) {
                    GroupRepository.muteAll(groupId)
                } else {
                    GroupRepository.cancelMuteAllUser(groupId)
                }
            } catch (e: Exception) {
                return@launch
            }
            mutableState.update {
                it.copy(muteAll = enable)
            }
        }
    }

    /**
     * Returns false only when the given user is the signed-in account and that account is in the
     * group's admin list with isOfficial false. Every other case returns true.
     */
    suspend fun allowCancel(user: MuteUser): Boolean {
        val group = GroupRepository.findOrFetchGroup(groupId)
        val uid = SessionHolder.current().account.uid
        val selveCouncil = group.adminList.firstOrNull { it.uid == SessionHolder.current().account.uid }
        return if (user.uid == uid && selveCouncil != null && !selveCouncil.isOfficial) {
            return false
        } else true
    }

    fun cancelUserMute(uid: String) {
        viewModelScope.launch {
            try {
                GroupRepository.cancelMuteUser(groupId, uid)
            } catch (e: Exception) {
                return@launch
            }
            // Removes every entry with that uid, duplicates included, and the countdown loop reads
            // this shorter list on its next tick.
            val values = mutableState.value.muteUsers.toMutableList().apply {
                removeAll { user -> user.uid == uid }
            }
            mutableState.update {
                it.copy(muteUsers = values)
            }
        }
    }
}
