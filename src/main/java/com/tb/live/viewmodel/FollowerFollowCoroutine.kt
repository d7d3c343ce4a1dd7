/*
 * Follows a user through UserRepo with the followers loading flag set meanwhile, then reports that
 * list position as followed.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun FollowerViewModel.followCoroutine(uid: Int, position: Int) {
    _followersState.update { it.copy(isLoading = true) }
    try {
        UserRepo.follow(uid)
    } finally {
        _followersState.update { it.copy(isLoading = false) }
    }
    // Runs only when follow returned without throwing.
    _uiChannel.emit(FollowStateEvent(position, true))
}
