/*
 * Sends an appeal (sendAppealRequest): loading shows on uiState while it runs, and success is a
 * one-shot SingletonHolder event on uiEvent; a failure clears loading and is reported.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.ext.launchRequest
import com.tb.live.repo.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppealViewModel  : ViewModel()  {

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    internal val eventFlow = MutableSharedFlow<Any>()
    val uiEvent = eventFlow.asSharedFlow()

    internal val stateFlow = MutableStateFlow(LoadingUiState(false))
    val uiState = stateFlow.asSharedFlow()

    fun sendAppeal(mobile: String?, text: String) {
        launchRequest(
                {
                    sendAppealRequest(mobile.orEmpty(), text)
                },{
                    onSendAppealError(it)
                })
    }
}
