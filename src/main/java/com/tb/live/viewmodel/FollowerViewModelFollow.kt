/*
 * Follows a user: sets the follow-request flag, calls the repository, clears the flag, then emits
 * a followed state for the list position.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

/**
 * 关注用户的逻辑
 */
suspend fun FollowerViewModel.follow(uid: Int, position: Int) {
    followUiState.update { value ->
        value.copyWithRequestFollow(commonUiState = true)
    }
    UserRepo.follow(uid)
    followUiState.update { value ->
        value.copyWithRequestFollow(commonUiState = false)
    }
    // Reached only when the repository call returns; an exception skips the flag reset and this
    // event.
    followEvents.emit(FollowState(position = position, isFollowed = true))
}
