/*
 * Holds the settings screen state: the account name, whether a Google account is bound, and a
 * loading flag. At creation, a separate coroutine loads each of the first two values. Binding or
 * unbinding a Google account waits for the startup bind check to finish before calling the
 * service, so the bind call's result is written last. Failures clear the loading flag and are
 * reported, except the already-bound code, which shows a toast instead.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import com.tb.live.entity.GoogleBindBody
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showToast
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.error.ErrorReporter
import session.sessionHolder as accountStore
import com.tb.live.repo.liveService

class SettingViewModel : ViewModel() {
    private val _state = MutableStateFlow(AccountUiState("", false, false))
    val state = _state.asStateFlow()
    /**
     * Exposes only the loading flag, as a flow derived from the state.
     */
    val repo = _state.map { it.isLoading }
    // The bind-state check started at creation. A bind waits for it, so that the check's older
    // answer can't overwrite the bind's.
    private val bindStateCheck: Job

    init {
        safeLaunchInViewModelWithError(block = {
            _state.update { it.copy(isLoading = true) }
            val name = AccountRepository.fetchAccountName()
            _state.update { it.copy(accountName = name ?: "", isLoading = false) }
        }, errorBlock = { throwable ->
            _state.update { it.copy(isLoading = false) }
            ErrorReporter.report(throwable)
        })
        // Null or empty check data counts as not bound. If the remote check fails, the state falls
        // back to whether a stored Google email is non-empty.
        bindStateCheck = safeLaunchInViewModelWithError(block = {
            val gpCheck = liveService().getGooglePlayCheck()
            val isBind = gpCheck.data?.isNotEmpty() == true
            _state.update { it.copy(isGPBind = isBind) }
        }, errorBlock = {
            // Fall back to the locally stored Google email
            val googleEmail = accountStore().account.googleEmail
            val gpBind = !googleEmail.isNullOrEmpty()
            _state.update { it.copy(isGPBind = gpBind) }
        })
    }

    fun handleGoogleEmail(bind: Int, googleTk: String) {
        safeLaunchInViewModelWithError(
            block = {
                if (bind == 2) {
                    _state.update { it.copy(isLoading = true) }
                }
                bindStateCheck.join()
                liveService().bindGoogle(GoogleBindBody(bind, googleTk))
                _state.update { it.copy(isLoading = false, isGPBind = bind == 1) }
            },
            errorBlock = { throwable ->
                _state.update { it.copy(isLoading = false) }
                if (throwable is ApiException && throwable.code == 40012) {
                    AppContextHolder.context().showToast("The Google email has been bound")
                } else {
                    ErrorReporter.report(throwable)
                }
            }
        )
    }
}
