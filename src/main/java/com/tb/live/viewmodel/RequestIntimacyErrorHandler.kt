/*
 * Handles a failed intimacy request by running an update over the conversation view model's UI
 * state.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

class RequestIntimacyErrorHandler(
    private val viewModel: ConversationViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.uiState.update { it.copy() }
    }
}
