/*
 * Loads top-star work data and reports results as one-off UI events rather than state. loadData
 * hands the writable event flow to loadTopStarWorkData, and errors go to reportWorkDataError.
 * Collectors read the read-only uiEvent view.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileTopStarViewModel extends ViewModel {

    /**
     * loadData returns at once while this is true.
     */
    public boolean loaded;

    public final MutableSharedFlow<Object> eventChannel;

    public final SharedFlow<Object> uiEvent;

    public ProfileTopStarViewModel() {
        // Replay 0 with 7 extra buffer slots: an emit with no collector is dropped, and a slow
        // collector can fall seven events behind before the emitter suspends.
        MutableSharedFlow<Object> channel = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        this.eventChannel = channel;
        this.uiEvent = FlowKt.asSharedFlow(channel);
    }

    @NotNull
    public final SharedFlow<Object> getUiEvent() {
        return this.uiEvent;
    }

    public final void loadData() {
        if (this.loaded) {
            return;
        }
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ProfileWorkDataLoadKt.loadTopStarWorkData(eventChannel, c), (e, c) -> {
            ProfileWorkDataLoadKt.reportWorkDataError(e);
            // The failure path only reports the error and returns Unit; it emits nothing on
            // eventChannel itself.
            return Unit.INSTANCE;
        });
    }
}
