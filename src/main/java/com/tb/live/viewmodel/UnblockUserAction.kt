/*
 * Unblocks the user through the repository, then clears the blacklisted flag in state.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.unblockUserAction(userUid: Int) {
    UserRepo.unblock(userUid)
    state.update { it.copy(isInBlackList = false) }
}
