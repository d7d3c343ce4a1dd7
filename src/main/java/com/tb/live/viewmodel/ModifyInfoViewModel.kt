/*
 * Backs a profile-editing screen with a state flow of loading and name-duplicate flags and a
 * shared flow of one-off events. Each action runs in a coroutine started through the launch
 * helpers. On creation it checks the session nickname for duplicates. updateAccount saves through
 * the repository, mirrors tags and language into the account context, then emits a close event.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.AccountContext
import com.tb.live.bean.BasicInfoBody
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.repo.AccountRepository
import app.error.ErrorReporter
import session.SessionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ModifyInfoViewModel(): ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<UiResult>()
    val uiEvent = events.asSharedFlow()

    private val _uiState = MutableStateFlow(UiStateWithNameDuplicateCopy(false, false))
    val uiState = _uiState.asStateFlow()

    init {
        safeLaunchInViewModel {
            // Checks the stored nickname so the duplicate flag is correct before any edit.
            verifyName(SessionHolder.current().account.nickname)
        }
    }

    fun checkNameStatus() {
        safeLaunchInViewModel {
            // The two requests run one after the other, and both must return before the single
            // event is emitted.
            val showTitle = com.tb.live.repo.liveService().getNameStatus().data
            val countLeft = com.tb.live.repo.liveService().getNickIntroCountLeft().data
            events.emit(NameCheckStatus(showTitle, countLeft))
        }
    }

    fun reportSenWords(body: SensitiveBody) {
        safeLaunchInViewModel {
            com.tb.live.repo.liveService().uploadSensitiveWords(body)
        }
    }

    fun updateAccount(body: BasicInfoBody) {
        safeLaunchInViewModelWithError(
            block = {
                _uiState.update { it.copy(isLoading = true) }
                AccountRepository.updateAccount(body)
                body.tags?.let {
                    // Only non-null fields reach the local account, and nothing is written when
                    // instance or account is null.
                    AccountContext.instance?.account?.tags = it
                }
                body.language?.let {
                    AccountContext.instance?.account?.language = it
                }
                _uiState.update { it.copy(isLoading = false) }
                events.emit(CloseScreenEvent)
            },
            errorBlock = { error ->
                _uiState.update { it.copy(isLoading = false) }
                ErrorReporter.report(error)
            }
        )
    }

    fun verifyName(name: String) {
        safeLaunchInViewModel {
            // Example: a count of 1 means unchanged name, no duplicate; new name, duplicate.
            val count = AccountRepository.fetchNameCount(name)
            // The current nickname already counts once, so only more than one match is a duplicate
            if (name == SessionHolder.current().account.nickname) {
                _uiState.update { it.copy(nameDuplicate = count > 1) }
            } else {
                _uiState.update { it.copy(nameDuplicate = count > 0) }
            }
        }
    }
}
