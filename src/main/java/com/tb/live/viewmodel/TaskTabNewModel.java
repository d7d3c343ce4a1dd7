/*
 * Backs a task tab with load, claim-all and receive-all-level-up actions. Each one launches
 * through safeLaunchInViewModelWithError with its own work block and failure handler. Screen state
 * is a state flow that starts at UiState(false, false, null). One-off ReceiveAllState events go
 * out on a shared flow that uiEvent exposes as read-only.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class TaskTabNewModel extends ViewModel {

    public final MutableSharedFlow<ReceiveAllState> eventFlow;

    public final SharedFlow<ReceiveAllState> uiEvent;

    /**
     * Collected through state. Equal UiState values are not re-emitted, which is why the state
     * classes define value equality.
     */
    public final MutableStateFlow<UiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new UiState(false, false, null));

    public final StateFlow<UiState> state = FlowKt.asStateFlow(this.mutableStateFlow);

    public TaskTabNewModel() {
        // No replay and no buffer: each emit waits until every collector takes it, and it is
        // dropped when nobody is collecting.
        MutableSharedFlow<ReceiveAllState> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = channel;
        this.uiEvent = FlowKt.asSharedFlow(channel);
    }

    public final void claimAll() {
        // Unlike the other failure handlers in this class, onClaimAllFailed also receives the
        // thrown exception.
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ClaimAllTasksKt.claimAll(this, c), (e, c) -> ClaimAllFailureKt.onClaimAllFailed(this, e, c));
    }

    @NotNull
    public final SharedFlow<ReceiveAllState> getUiEvent() {
        return this.uiEvent;
    }

    public final void load() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> LoadTasksKt.loadTasks(this, c), (e, c) -> LoadTasksFailureKt.onLoadTasksFailed(this, c));
    }

    /**
     * The failure handler gets only this view model, not the error.
     */
    public final void receiveAllLevelUpRewards() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ReceiveAllLevelUpRewardsKt.receiveAllLevelUpRewards(this, c), (e, c) -> ReceiveAllLevelUpRewardsFailureKt.onReceiveAllLevelUpRewardsFailed(this, c));
    }
}
