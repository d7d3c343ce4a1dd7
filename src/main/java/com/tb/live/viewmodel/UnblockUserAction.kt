package com.tb.live.viewmodel

import com.tb.live.repo.UserRepoCalls
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.unblockUserAction(userUid: Int) {
    UserRepoCalls.unblockUser(userUid)
    // Cleared only once the repository call returns; if it throws, the flag stays set.
    stateFlow.update { it.copy(isInBlackList = false) }
}
