/*
 * Pages through withdrawal records. queryList launches queryListPage with the event flow and the
 * page number, and on failure handleQueryListError gets the same flow and the thrown error. Both
 * paths therefore work with the flow that uiEvent exposes to collectors.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class WithdrawViewModel extends ViewModel {

    public final MutableSharedFlow<Object> eventChannel;

    public final SharedFlow<Object> uiEvent;

    public WithdrawViewModel() {
        // No replay and no buffer: each emit waits until all collectors take it, and an emit with
        // no collector is dropped, so a page result sent before the UI starts collecting is lost.
        MutableSharedFlow<Object> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = channel;
        this.uiEvent = FlowKt.asSharedFlow(channel);
    }

    @NotNull
    public final SharedFlow<Object> getUiEvent() {
        return this.uiEvent;
    }

    public final void queryList(int page) {
        // page is forwarded unchanged; nothing here checks its range.
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> WithdrawListQueryKt.queryListPage(eventChannel, page, c), (e, c) -> WithdrawListQueryKt.handleQueryListError(eventChannel, e, c));
    }
}
