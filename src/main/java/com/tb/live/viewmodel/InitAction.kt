package com.tb.live.viewmodel

import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.UserRepoCalls
import com.tb.live.repo.UserRepository
import kotlinx.coroutines.flow.update

internal suspend fun UserInfoVM.initAction(uid: Int) {
    stateFlow.update { it.copy(isLoading = true) }

    val user = UserRepoCalls.fetchUserInfo(uid)

    // The blacklist lookup takes the uid as a string.
    val isInBlacklist = ConversationRepository.isUserBlacklisted(uid.toString())
    stateFlow.update { it.copy(isLoading = false, user = user, isInBlackList = isInBlacklist) }
    // Cached after the state update, so the screen is already filled even if saving throws.
    UserRepository.saveUserInfo(user)
}
