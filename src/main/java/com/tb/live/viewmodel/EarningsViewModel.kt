/*
 * Earnings rank screen ViewModel: fetches the day (0) or week (1) rank, keeping the last of each.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.bean.NewRank
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarningsViewModel : ViewModel() {
    
    val loadingFlow = MutableStateFlow(UiStateLoading(false))
    val eventFlow = MutableSharedFlow<UiContract>()

    /** The rank of either tab as the fragment binds it. */
    val rankData = eventFlow.map { if (it is DayRank) it.rank else (it as WeekRank).rank }

    /** Toast texts for the fragment; fetchRank emits none. */
    val uiEvent = MutableSharedFlow<String>()

    private var currentRank: NewRank? = null
    private var previousRank: NewRank? = null

    fun fetchRank(type: Int) = viewModelScope.launch {
        try {
            // Cached ranks are re-emitted without a new request
            if (type == 0 && currentRank != null) {
                eventFlow.emit(DayRank(currentRank!!))
                return@launch
            }
            if (type == 1 && previousRank != null) {
                eventFlow.emit(WeekRank(previousRank!!))
                return@launch
            }
            loadingFlow.update { it.copy(isLoading = true) }
            val result = session.SessionHolder.getLiveApi().getNewRank(type)
            val rank = result.data
            loadingFlow.update { it.copy(isLoading = false) }
            // Any type other than 0 is stored and emitted as the week rank, but only type 1 reads
            // that cache back.
            if (type == 0) {
                currentRank = rank
                eventFlow.emit(DayRank(rank))
            } else {
                previousRank = rank
                eventFlow.emit(WeekRank(rank))
            }
        } catch (e: Throwable) {
            // On failure no event is emitted and neither cache changes.
            loadingFlow.update { it.copy(isLoading = false) }
            if (e is CancellationException) throw e
        }
    }

}
