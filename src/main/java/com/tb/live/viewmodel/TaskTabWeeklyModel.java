/*
 * Weekly task tab model with load, claim-all and weekly call reward actions. Each action passes
 * safeLaunchInViewModelWithError a pair of task objects built with this view model: one does the
 * work and one handles failure. State starts as LoadingState2(false, false, null), and events come
 * from eventChannel, which uiEvent wraps.
 */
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

public final class TaskTabWeeklyModel extends ViewModel {

    public final L_2 eventChannel;

    public final U_2 _state = h.c(new LoadingState2(false, false, null));

    /**
     * A wrapper around _state for readers; _state itself stays the writable holder.
     */
    public final G_2 stateFlow = new G_2(this._state);

    public final F uiEvent;

    public TaskTabWeeklyModel() {
        L_2 channel = h.b(0, 7, null);
        this.eventChannel = channel;
        // uiEvent wraps the same object as eventChannel, so anything put into eventChannel is what
        // collectors of uiEvent see.
        this.uiEvent = new F(channel);
    }

    public final void claimAll() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabWeeklyModel$claimAll$1(this, null), new TaskTabWeeklyModel$claimAll$2(this, null));
    }

    @NotNull
    public final I getUiEvent() {
        return this.uiEvent;
    }

    public final void load() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabWeeklyModel$load$1(this, null), new TaskTabWeeklyModel$load$2(this, null));
    }

    public final void receiveWeeklyCallRewards(int index) {
        // index is stored in the work object along with this view model; nothing checks its range
        // here.
        CommonExtKt.safeLaunchInViewModelWithError(this, new TaskTabWeeklyModel$receiveWeeklyCallRewards$1(this, index, null), new TaskTabWeeklyModel$receiveWeeklyCallRewards$2(this, null));
    }
}
