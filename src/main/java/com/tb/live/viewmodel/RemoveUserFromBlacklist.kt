package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository
import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

fun ConversationViewModel.removeUserFromBlacklist() = launch {
        // isLoading is cleared both on success and in onFailure, so it never stays true after this
        // call.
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

        uiEvents.emit(
            UiEvent.ShowBlacklistToast(false)
        )
    }.onFailure { error ->
        uiState.update {
            it.copy(
                isLoading = false
            )
        }

        // The failure event goes out before the error is reported.
        uiEvents.emit(
            UiEvent.Failed(UiEvent.Failed.Type.BLACK_REMOVE_ERROR)
        )

        ErrorReporter.report(error)
    }
