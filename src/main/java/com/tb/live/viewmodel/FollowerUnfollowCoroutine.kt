/*
 * Unfollows a user through UserRepo with loading shown meanwhile, then reports the position as
 * unfollowed.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.update

internal suspend fun FollowerViewModel.unfollowCoroutine(uid: Int, position: Int) {
    _followersState.update { it.copy(isLoading = true) }
    try {
        UserRepo.unfollow(uid)
    } finally {
        _followersState.update { it.copy(isLoading = false) }
    }
    // Skipped if unfollow throws, though finally has already cleared loading.
    _uiChannel.emit(FollowStateEvent(position, false))
}
