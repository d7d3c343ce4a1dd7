/*
 * Toggles follow on the loaded user, flipping the local flag only after the repository call
 * returns.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.changeFollowAction() {
    state.update { it.copy(isLoading = true) }

    // With no loaded user, clear the loading flag and stop without toggling.
    val user = state.value.user ?: return state.update { it.copy(isLoading = false) }
    if (user.followed) {
        UserRepo.unfollow(user.uid)
        state.update { it.copy(isLoading = false, user = user.copy(followed = false)) }
    } else {
        UserRepo.follow(user.uid)
        state.update { it.copy(isLoading = false, user = user.copy(followed = true)) }
    }
}
