/*
 * mutableState starts as TrafficLevelState(false, null) and is exposed through state.
 * fetchTrafficLevelData passes a main block and a second block, both holding this ViewModel, to
 * ViewExtKt.launchCatching.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TrafficLevelViewModel extends ViewModel {

    public final MutableStateFlow<TrafficLevelState> mutableState =
            StateFlowKt.MutableStateFlow(new TrafficLevelState(false, null));

    public final StateFlow<TrafficLevelState> state = FlowKt.asStateFlow(mutableState);
    public final void fetchTrafficLevelData() {
        ViewExtKt.launchCatching(this, (scope, c) -> FetchTrafficLevelDataActionKt.fetchTrafficLevelDataAction(this, c),
                (e, c) -> FetchTrafficLevelDataErrorKt.fetchTrafficLevelDataError(this, e, c));
    }
}
