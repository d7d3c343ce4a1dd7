/*
 * Exposes week data through a state flow that starts as not loading with null data. fetchWeekData
 * launches fetchWeekDataBlock in the view model scope, and fetchWeekDataError receives anything
 * the block throws.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LevelViewModel extends ViewModel {

    public final MutableStateFlow<WeekDataUiState> _state = StateFlowKt.MutableStateFlow(new WeekDataUiState(false, null));

    public final StateFlow<WeekDataUiState> stateFlow = FlowKt.asStateFlow(this._state);

    public final void fetchWeekData() {
        // The block receives this view model; the error handler receives only the exception.
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> LevelViewModelFetchWeekDataKt.fetchWeekDataBlock(this, c), (e, c) -> LevelViewModelFetchWeekDataKt.fetchWeekDataError(e, c));
    }
}
