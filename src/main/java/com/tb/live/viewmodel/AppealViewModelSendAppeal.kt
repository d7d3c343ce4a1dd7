package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

private suspend fun AppealViewModel.sendAppealRequest(channelId: String, text: String) {
    uiState.update { snapshot -> LoadingUiState(true) }
    // If submitAppeal throws, the success event and loading reset never run.
    AccountRepository.submitAppeal(channelId, text)
    eventSource.emit(SendSuccessEvent)
    uiState.update { snapshot -> LoadingUiState(false) }
}
