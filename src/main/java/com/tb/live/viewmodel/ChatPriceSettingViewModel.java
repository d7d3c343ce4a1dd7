/*
 * Holds chat price settings state: a week data state that starts as not loading with null data,
 * plus a UI event channel exposed through getUiEvent. fetchWeekData, changePrice and getPriceInfo
 * each launch a work block and an error block. The error block for fetchWeekData is the only block
 * here constructed without this instance.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import org.jetbrains.annotations.NotNull;

public final class ChatPriceSettingViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.U_2 uiState;
    public final kotlinx.coroutines.flow.G_2 uiStateFlow;
    public final kotlinx.coroutines.flow.L_2 uiChannel;
    @NotNull
    public final kotlinx.coroutines.flow.F uiEvent;

    public final void fetchWeekData() {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new ChatPriceSettingViewModel$fetchWeekData$1(this, null),
                new ChatPriceSettingViewModel$fetchWeekData$2(null)
        );
    }

    /**
     * price goes to the work block only, and the error block receives just this instance.
     */
    public final void changePrice(int price) {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new ChatPriceSettingViewModel$changePrice$1(this, price, null),
                new ChatPriceSettingViewModel$changePrice$2(this, null)
        );
    }

    public final void getPriceInfo() {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new ChatPriceSettingViewModel$getPriceInfo$1(this, null),
                new ChatPriceSettingViewModel$getPriceInfo$2(this, null)
        );
    }

    @NotNull
    public final kotlinx.coroutines.flow.I getUiEvent() {
        return uiEvent;
    }

    public ChatPriceSettingViewModel() {
        // WeekDataState(false, null) is the state before any fetch has run.
        this.uiState = kotlinx.coroutines.flow.h.c(new WeekDataState(false, null));
        this.uiStateFlow = new kotlinx.coroutines.flow.G_2(uiState);
        this.uiChannel = kotlinx.coroutines.flow.h.b(0, 7, null);
        this.uiEvent = new kotlinx.coroutines.flow.F(uiChannel);
    }
}
