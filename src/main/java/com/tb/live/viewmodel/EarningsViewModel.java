/*
 * Earnings screen ViewModel: state starts from EarningsUiState(false), events go out through
 * uiEvent, and fetchRank hands homeRank and this ViewModel to launchCatching blocks.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.bean.NewRank;
import com.tb.live.ext.ViewExtKt;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.H_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class EarningsViewModel extends ViewModel {

    public final T_2 mutableState = h.c(new EarningsUiState(false));
    public final F state = new F(mutableState);

    // Event Bus setup
    public final K_2 eventBus = h.b(0, 7, null);
    public final E_2 uiEvent = new E_2(eventBus);

    /**
     * Public mutable rank fields; nothing in this class assigns them, so they stay null until
     * other code sets them.
     */
    public NewRank currentRank;
    public NewRank previousRank;

    @NotNull
    public H_2 getUiEvent() {
        return uiEvent;
    }

    public void fetchRank(int homeRank) {
        ViewExtKt.launchCatching(this, new EarningsViewModel$fetchRank$1(homeRank, this, null), new EarningsViewModel$fetchRank$2(this, null));
    }
}
