/*
 * Fetches whether the target user is new and stores that bean in the state only when is_new is 1
 * and rewards are positive.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.checkIsNewAction() {
    val bean = UserRepository.checkUerIsNew(targetId)
    val rewards = bean.rewards
    if (bean.is_new == 1 && rewards > 0) {
        uiState.update {
            it.copy(
                newUserFor = bean
            )
        }
    }
}
