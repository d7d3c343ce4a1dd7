/*
 * Loads the user's profile and blacklist status into state, then caches the profile locally.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.UserRepo
import com.tb.live.repo.UserRepository
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.initAction(uid: Int) {
    state.update { it.copy(isLoading = true) }

    val user = UserRepo.fetchUserInfo(uid)

    val isInBlacklist = ConversationRepository.isUserBlacklisted(uid.toString())
    state.update { it.copy(isLoading = false, user = user, isInBlackList = isInBlacklist) }
    // A null profile is still published to state but is not cached.
    UserRepository.insertOrUpdate(user ?: return)
}
