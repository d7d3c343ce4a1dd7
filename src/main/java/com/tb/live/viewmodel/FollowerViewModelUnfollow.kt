/*
 * Unfollows a user: sets the follow-request flag, calls the repository, clears the flag, then
 * emits an unfollowed state for the position.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

/**
 * 取消关注用户的逻辑
 */
suspend fun FollowerViewModel.unfollow(uid: Int, position: Int) {
    followUiState.update { value ->
        value.copyWithRequestFollow(commonUiState = true)
    }
    UserRepo.unfollow(uid)
    followUiState.update { value ->
        value.copyWithRequestFollow(commonUiState = false)
    }
    // Reached only when the repository call returns; an exception skips the flag reset and this
    // event.
    followEvents.emit(FollowState(position = position, isFollowed = false))
}
