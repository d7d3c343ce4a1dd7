/*
 * Binds a phone number through the live API service and exposes the loading and success flags as a
 * read-only StateFlow.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.bean.PhoneNumberBean
import com.tb.live.ext.launchSafelyWithError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import session.SessionHolder

class UpdatePhoneNumberViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(ProgressUiState(false, false))
    val readOnlyState = stateFlow.asStateFlow()

    fun update(code: String, number: String?) {
        launchSafelyWithError({
            stateFlow.update {
                it.copy(isLoading = true)
            }
            // If this call fails, isUpdateOK is never set; the onError block clears only
            // isLoading, so isUpdateOK keeps its previous value.
            SessionHolder.liveApiService().bindPhoneNumber(PhoneNumberBean(code, number.orEmpty()))
            stateFlow.update {
                it.copy(isLoading = false, isUpdateOK = true)
            }
        }, onError = {
            stateFlow.update { state -> state.copy(isLoading = false) }
        })
    }

}
