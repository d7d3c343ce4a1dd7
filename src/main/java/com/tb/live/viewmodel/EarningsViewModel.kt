package com.tb.live.viewmodel

import com.tb.live.bean.NewRank
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EarningsViewModel {
    
    val loadingFlow = MutableStateFlow(UiStateLoading())
    val eventFlow = MutableSharedFlow<UiEffect>()

    private var rankData: NewRank? = null
    private var rankBackup: NewRank? = null

    suspend fun fetchRank(type: Int) {
        try {
            // Cached ranks are re-emitted without a new request
            if (type == 0 && rankData != null) {
                eventFlow.emit(UiEffect.DayRank(rankData!!))
                return
            }
            if (type == 1 && rankBackup != null) {
                eventFlow.emit(UiEffect.WeekRank(rankBackup!!))
                return
            }
            loadingFlow.update { it.copy(isLoading = true) }
            val result = kotlin.collections.A.E().getRank(type)
            val rank = result.data
            loadingFlow.update { it.copy(isLoading = false) }
            // Any type other than 0 is stored and emitted as the week rank, but only type 1 reads
            // that cache back.
            if (type == 0) {
                rankData = rank
                eventFlow.emit(UiEffect.DayRank(rank))
            } else {
                rankBackup = rank
                eventFlow.emit(UiEffect.WeekRank(rank))
            }
        } catch (e: Throwable) {
            // On failure no event is emitted and neither cache changes.
            loadingFlow.update { it.copy(isLoading = false) }
        }
    }

}
