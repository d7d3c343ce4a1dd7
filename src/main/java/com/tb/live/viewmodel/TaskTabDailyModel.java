/*
 * Drives the daily task tab. Each action (load, claim-all, message-rate check, daily call,
 * message-effective and online rewards) launches through safeLaunchInViewModelWithError with a
 * work block and a failure handler; both receive this view model. Screen state is a state flow
 * that starts at UiState(false, false, null), and one-off receive results go out on a shared flow
 * exposed as uiEvent.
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

public final class TaskTabDailyModel extends ViewModel {

    /**
     * The writable side of the event stream; UI code collects the read-only uiEvent instead.
     */
    public final MutableSharedFlow<ReceiveResult> eventChannel;

    public final SharedFlow<ReceiveResult> uiEvent;

    /**
     * Read through stateFlow. A new UiState equal to the current one is not re-emitted, so
     * collectors see changes only.
     */
    public final MutableStateFlow<UiState> state = StateFlowKt.MutableStateFlow(new UiState(false, false, null));

    public final StateFlow<UiState> stateFlow = FlowKt.asStateFlow(this.state);

    public TaskTabDailyModel() {
        // No replay and no buffer: an emit suspends until every current collector takes the value,
        // and it is lost when nobody is collecting, for example while the screen is stopped.
        MutableSharedFlow<ReceiveResult> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = channel;
        this.uiEvent = FlowKt.asSharedFlow(channel);
    }

    public final void checkMessageRate() {
        // The failure handler gets only this view model; the thrown exception is not passed on.
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> CheckMessageRateBlockKt.checkMessageRateBlock(this, c), (e, c) -> CheckMessageRateFailureKt.checkMessageRateFailure(this, c));
    }

    public final void claimAll() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ClaimAllKt.claimAll(this, c), (e, c) -> ClaimAllFailureKt.claimAllFailure(this, c));
    }

    @NotNull
    public final SharedFlow<ReceiveResult> getUiEvent() {
        return this.uiEvent;
    }

    public final void load() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> LoadTasksKt.loadTasks(this, c), (e, c) -> LoadFailureKt.loadFailure(this, c));
    }

    /**
     * index goes to the block as is, with no range check here.
     */
    public final void receiveDailyCallRewards(int index) {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ReceiveDailyCallRewardsBlockKt.receiveDailyCallRewardsBlock(this, index, c), (e, c) -> ReceiveDailyCallRewardsFailureKt.receiveDailyCallRewardsFailure(this, c));
    }

    public final void receiveMessageEffective() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ReceiveMessageEffectiveBlockKt.receiveMessageEffectiveBlock(this, c), (e, c) -> ReceiveMessageEffectiveFailureKt.receiveMessageEffectiveFailure(this, c));
    }

    /**
     * The names the task rows' callbacks (CompositeHandler, through TaskViewModel) call: receiveTask
     * claims one daily call stage, a checks the message rate, e claims the message-effective reward
     * and f the online reward.
     */
    public final void receiveTask(int tag) {
        receiveDailyCallRewards(tag);
    }

    public final void a() {
        checkMessageRate();
    }

    public final void e() {
        receiveMessageEffective();
    }

    public final void f() {
        receiveOnlineRewards();
    }

    /**
     * Target of f; it follows the same block-and-failure pattern as the other actions.
     */
    public final void receiveOnlineRewards() {
        CommonExtKt.safeLaunchInViewModelWithError(this, (scope, c) -> ReceiveOnlineRewardsBlockKt.receiveOnlineRewardsBlock(this, c), (e, c) -> ReceiveOnlineRewardsFailureKt.receiveOnlineRewardsFailure(this, c));
    }
}
