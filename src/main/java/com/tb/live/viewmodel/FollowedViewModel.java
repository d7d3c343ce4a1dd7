/*
 * Followed list ViewModel: items starts empty, page starts at 1 and state starts all false.
 * loadData passes z and this ViewModel to launchCatching blocks, which can therefore reach items,
 * page, state and events.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.H_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class FollowedViewModel extends ViewModel {

    public final ArrayList items = new ArrayList<>();
    public final T_2 state = h.c(new FollowLoadingState(false, false, false));
    public final F stateFlow = new F(state);

    public final K_2 events = h.b(0, 7, null);
    public final E_2 eventFlow = new E_2(events);
    public int page = 1;

    /**
     * Events are exposed under the name getDataEvent, not getUiEvent as in the other ViewModels
     * here.
     */
    @NotNull
    public final H_2 getDataEvent() {
        return eventFlow;
    }

    public final void loadData(boolean z) {
        ViewExtKt.launchCatching(this, new FollowedViewModel$loadData$1(this, z, null), new FollowedViewModel$loadData$2(this, null));
    }
}
