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

public final class TaskTabNewModel extends ViewModel {

    public final L_2 eventChannel;

    public final F uiEvent;

    /**
     * Initial state is TasksUiState(false, false, null) until a launched block replaces it.
     */
    public final U_2 _state = h.c(new TasksUiState(false, false, null));

    public final G_2 state = new G_2(this._state);

    public TaskTabNewModel() {
        L_2 channel = h.b(0, 7, null);
        // uiEvent is built from eventChannel; getUiEvent exposes uiEvent, not the channel.
        this.eventChannel = channel;
        this.uiEvent = new F(channel);
    }

    /**
     * Each action pairs a work block with an error block; repeated calls launch again.
     */
    public final void claimAll() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabNewModel$claimAll$1(this, null), new TaskTabNewModel$claimAll$2(this, null));
    }

    @NotNull
    public final I getUiEvent() {
        return this.uiEvent;
    }

    public final void load() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabNewModel$load$1(this, null), new TaskTabNewModel$load$2(this, null));
    }

    public final void receiveAllLevelUpRewards() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabNewModel$receiveAllLevelUpRewards$1(this, null), new TaskTabNewModel$receiveAllLevelUpRewards$2(this, null));
    }
}
