/*
 * Daily profile loader: loadData does nothing once loaded is true, and otherwise starts
 * launchCatching blocks that receive this ViewModel. Nothing in this class sets loaded, so
 * repeated calls keep starting loads until other code does. Results reach the UI through events
 * via getUiEvent.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileDailyViewModel extends ViewModel {

    public boolean loaded;
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
    public final SharedFlow<Object> eventFlow = FlowKt.asSharedFlow(events);

    public ProfileDailyViewModel() {
    }

    public final void loadData() {
        if (this.loaded) {
            return;
        }
        ViewExtKt.launchCatching(this, (scope, c) -> ProfileWorkDataLoadKt.loadDailyWorkData(events, c), (e, c) -> {
            ProfileWorkDataLoadKt.reportWorkDataError(e);
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final SharedFlow<Object> getUiEvent() {
        return eventFlow;
    }
}
