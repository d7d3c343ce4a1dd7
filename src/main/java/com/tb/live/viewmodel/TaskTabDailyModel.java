package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.G_2;
import kotlinx.coroutines.flow.I;
import kotlinx.coroutines.flow.L_2;
import kotlinx.coroutines.flow.U_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class TaskTabDailyModel extends ViewModel {

    public final L_2 eventChannel;

    public final F uiEvent;

    /**
     * State starts as UiState(false, false, null) until a launched block replaces it; state is
     * built from _state.
     */
    public final U_2 _state = h.c(new UiState(false, false, null));

    public final G_2 state = new G_2(this._state);

    public TaskTabDailyModel() {
        // uiEvent is built from eventChannel; getUiEvent hands out uiEvent, never the channel
        // itself.
        L_2 channel = h.b(0, 7, null);
        this.eventChannel = channel;
        this.uiEvent = new F(channel);
    }

    /**
     * Each action passes a work block and an error block to safeLaunchInViewModelWithError;
     * nothing here stops a second call while one runs.
     */
    public final void checkMessageRate() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$checkMessageRate$1(this, null), new TaskTabDailyModel$checkMessageRate$2(this, null));
    }

    public final void claimAll() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$claimAll$1(this, null), new TaskTabDailyModel$claimAll$2(this, null));
    }

    @NotNull
    public final I getUiEvent() {
        return this.uiEvent;
    }

    public final void load() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$load$1(this, null), new TaskTabDailyModel$load$2(this, null));
    }

    /**
     * index goes to the reward block as given; nothing here checks its range.
     */
    public final void receiveDailyCallRewards(int index) {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$receiveDailyCallRewards$1(this, index, null), new TaskTabDailyModel$receiveDailyCallRewards$2(this, null));
    }

    public final void receiveMessageEffective() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$receiveMessageEffective$1(this, null), new TaskTabDailyModel$receiveMessageEffective$2(this, null));
    }

    public final void receiveOnlineRewards() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabDailyModel$receiveOnlineRewards$1(this, null), new TaskTabDailyModel$receiveOnlineRewards$2(this, null));
    }
}
