/*
 * View model of the reset-password screen: runs the password change (steps in
 * ResetPasswordViewModelChangePassword1/2), exposes its loading flag as repo and the outcome as
 * uiEvent.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

class ResetPasswordViewModel : ViewModel() {
    internal val _uiState = MutableStateFlow(ResetPasswordUiState(false))
    val repo = _uiState.map { it.isLoading }

    internal val _uiEvent = MutableSharedFlow<Any>()
    val uiEvent = _uiEvent.asSharedFlow()

    fun resetPassword(password: String, code: String) {
        safeLaunchInViewModelWithError({ runChangePassword(password) }, { onChangePasswordError(it) })
    }
}
