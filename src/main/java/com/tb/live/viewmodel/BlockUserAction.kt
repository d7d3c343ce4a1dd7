/*
 * Blocks the user through the repository, then flags them as blacklisted in state.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.blockUserAction(userUid: Int) {
    UserRepo.block(userUid)
    state.update { it.copy(isInBlackList = true) }
}
