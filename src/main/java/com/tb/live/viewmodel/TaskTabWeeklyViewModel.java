/*
 * Weekly task tab logic: claimAll, load and receiveWeeklyCallRewards each hand
 * ViewExtKt.launchCatching a main block and a second block. Both blocks hold this ViewModel, so
 * they can write to mutableState and eventBus. The screen reads state and getUiEvent, and the
 * action methods return nothing themselves.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.H_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class TaskTabWeeklyViewModel extends ViewModel {
    /**
     * Starts as TaskTabState(false, false, null), the value the screen sees before any load block
     * has written to it.
     */
    public final T_2 mutableState = h.c(new TaskTabState(false, false, null));

    public final F state = new F(mutableState);

    public final K_2 eventBus = h.b(0, 7, null);
    public final E_2 uiEvent = new E_2(eventBus);

    public final void claimAll() {
        ViewExtKt.launchCatching(this, new TaskTabWeeklyModel$claimAll$1(this, null), new TaskTabWeeklyModel$claimAll$2(this, null));
    }

    public final void load() {
        ViewExtKt.launchCatching(this, new TaskTabWeeklyModel$load$1(this, null), new TaskTabWeeklyModel$load$2(this, null));
    }

    public final void receiveWeeklyCallRewards(int i) {
        // The argument i is passed unchanged into the main block only; the second block receives
        // just this ViewModel.
        ViewExtKt.launchCatching(this, new TaskTabWeeklyModel$receiveWeeklyCallRewards$1(this, i, null), new TaskTabWeeklyModel$receiveWeeklyCallRewards$2(this, null));
    }

    @NotNull
    public final H_2 getUiEvent() {
        return uiEvent;
    }
}
