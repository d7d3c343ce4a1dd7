/*
 * Sends an appeal through UserRepository and reports the outcome as a one-shot event on uiEvent:
 * AppealEvent.AppealResult carries the repository's return value, and AppealEvent.AppealError
 * carries the failure.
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
    private val eventFlow = MutableSharedFlow<Any>()
    val uiEvent = eventFlow.asSharedFlow()

    private val stateFlow = MutableStateFlow(AppealUiState(false))
    val uiState = stateFlow.asSharedFlow()

    fun sendAppeal(mobile: String?, text: String) {
        launchRequest(
                {
                    eventFlow.emit(AppealEvent.AppealResult(UserRepository.sendAppeal(mobile, text)))
                },{
                    eventFlow.emit(AppealEvent.AppealError(it))
                })
    }
}
