package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.I;
import kotlinx.coroutines.flow.L_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class WithdrawViewModel extends ViewModel {

    public final L_2 eventChannel;

    public final F uiEvent;

    public WithdrawViewModel() {
        L_2 channel = h.b(0, 7, null);
        this.eventChannel = channel;
        this.uiEvent = new F(channel);
    }

    @NotNull
    public final I getUiEvent() {
        return this.uiEvent;
    }

    /**
     * page goes unchanged into the request block; nothing here checks its range or stops
     * overlapping queries.
     */
    public final void queryList(int page) {
        CommonExtKt.safeLaunchInViewModelWithError(this, new WithdrawViewModel$queryList$1(page, this, null), new WithdrawViewModel$queryList$2(this, null));
    }
}
