package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.http.v2.model.MuteUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class GroupMuteManagementViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(MuteAllState(muteUsers = ArrayList(), muteAll = false))
    private var groupId: String? = null
    val state = mutableState.asStateFlow()

    fun init(groupId: String?) {
        this.groupId = groupId
        safeLaunchInViewModel {
            // Resets to an empty list and muteAll false, discarding earlier state.
            mutableState.value = MuteAllState(muteUsers = ArrayList(), muteAll = false)
        }
    }

    fun cancelUserMute(uid: String) {
        safeLaunchInViewModel {
            // "all" is a sentinel that clears the mute-all flag, not a user id.
            if (uid == "all") {
                muteAll(false)
            } else {
                // Drops every entry with this userId; an unknown uid leaves the list unchanged.
                mutableState.update { s -> s.copy(muteUsers = s.muteUsers.filter { it.userId != uid }) }
            }
        }
    }

    fun muteAll(mute: Boolean) {
        safeLaunchInViewModel {
            mutableState.update { it.copy(muteAll = mute) }
        }
    }

    /**
     * Only users not muted by an admin operator may be unmuted.
     */
    suspend fun allowCancel(user: MuteUser) = withContext(Dispatchers.IO) {
        !user.isOperatorAdmin
    }
}
