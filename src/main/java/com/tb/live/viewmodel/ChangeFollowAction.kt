package com.tb.live.viewmodel

import com.tb.live.repo.UserRepoCalls
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.changeFollowAction() {
    stateFlow.update { it.copy(isLoading = true) }

    val user = stateFlow.value.user ?: return
    // Toggles based on the user read above; if the call throws, followed keeps its old value.
    if (user.followed) {
        UserRepoCalls.unfollowUser(user.uid)
        stateFlow.update { it.copy(isLoading = false, user = user.copy(followed = false)) }
    } else {
        UserRepoCalls.followUser(user.uid)
        stateFlow.update { it.copy(isLoading = false, user = user.copy(followed = true)) }
    }
}
