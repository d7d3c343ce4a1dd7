/*
 * Submits an appeal, setting loading before the request and clearing it after a success event.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

internal suspend fun AppealViewModel.sendAppealRequest(channelId: String, text: String) {
    stateFlow.update { snapshot -> LoadingUiState(true) }
    AccountRepository.submitAppeal(channelId, text)
    // Runs only if submitAppeal returns; a thrown error skips both remaining lines.
    eventFlow.emit(SingletonHolder.INSTANCE)
    stateFlow.update { snapshot -> LoadingUiState(false) }
}
