/*
 * Takes the conversation's target user off the blacklist and shows a loading state while the call
 * runs. On success, the loading and blacklist flags are cleared and a toast event is emitted. On
 * any failure, loading is cleared, a failure event is emitted and the error is reported.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchInViewModel
import com.tb.live.repo.UserRepository
import app.error.ErrorReporter
import com.tb.live.viewmodel.ConversationViewModel.UiEvent
import kotlinx.coroutines.flow.update

fun ConversationViewModel.removeUserFromBlacklist() = launchInViewModel { runCatching {
        uiState.update { it.copy(isLoading = true) }

        UserRepository.removeFromBlacklist(
            userId = targetId
        )

        uiState.update {
            it.copy(
                isLoading = false,
                inBlacklist = false
            )
        }

        uiEventFlow.emit(
            ShowBlacklistToast(false)
        )
    }.onFailure { error ->
        uiState.update {
            it.copy(
                isLoading = false
            )
        }

        uiEventFlow.emit(
            UiEvent.Failed(UiEvent.Failed.Type.BLACK_REMOVE_ERROR)
        )

        ErrorReporter.report(error)
    }
}
