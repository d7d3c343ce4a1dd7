/*
 * Loads weekly data and reads or changes a price through coroutines in viewModelScope, exposing a
 * loading flag and week data as replayed state plus one-off events on a shared flow. Price calls
 * set isLoading before the request and clear it on success or failure. Because the shared flow has
 * no replay, events reach only collectors active when they are emitted.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import appcontext.AppContextHolder
import com.tb.live.bean.PriceBody
import com.tb.live.bean.PriceInfo
import com.tb.live.bean.WeekData
import com.tb.live.ext.showToast
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.UserRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatPriceSettingViewModel : ViewModel() {

    data class WeekDataState(
        val isLoading: Boolean = false,
        val weekData: WeekData? = null
    )

    data class ChangePriceEvent2(val data: Int)
    data class PriceEvent3(val data: PriceInfo?)

    private val uiState = MutableStateFlow(WeekDataState())
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Carries results of price calls; emit suspends until active collectors take the value.
     */
    private val uiChannel = MutableSharedFlow<Any>()
    val uiEvent = uiChannel.asSharedFlow()

    fun fetchWeekData() {
        viewModelScope.launch {
            try {
                val weekData = UserRepo.fetchWeekData()
                // Also publishes the data to the process-wide holder so other code can read it
                // without this view model.
                AppContextHolder.weekData = weekData
                uiState.update { it.copy(weekData = weekData) }
            } catch (e: Throwable) {
                // Failures only get reported; state keeps its previous week data and isLoading is
                // untouched.
                ErrorReporter.report(e)
            }
        }
    }


    fun changePrice(price: Int) {
        viewModelScope.launch {
            try {
                uiState.update { it.copy(isLoading = true) }
                com.tb.live.repo.liveService().updatePriceChange(PriceBody(price))
                uiState.update {
                    it.copy(isLoading = false)
                }
                uiChannel.emit(com.tb.live.viewmodel.ChangePriceEvent2(price))
            } catch (e: Throwable) {
                uiState.update { it.copy(isLoading = false) }
                // Only API errors reach the user as a toast; any other failure just clears the
                // loading flag.
                if (e is ApiException) {
                    e.message?.let {
                        showToast(AppContextHolder.context(), it)
                    }
                }
            }
        }
    }

    fun getPriceInfo() {
        viewModelScope.launch {
            try {
                uiState.update { it.copy(isLoading = true) }
                val info = com.tb.live.repo.liveService().getPriceInfo().data
                // The event is emitted before isLoading clears, so collectors see the price while
                // loading still reads true.
                uiChannel.emit(com.tb.live.viewmodel.PriceEvent3(info))
                uiState.update { it.copy(isLoading = false) }
            } catch (e: Throwable) {
                uiState.update { it.copy(isLoading = false) }
                // A null payload tells collectors the price lookup failed.
                uiChannel.emit(com.tb.live.viewmodel.PriceEvent3(null))
            }
        }
    }
}
