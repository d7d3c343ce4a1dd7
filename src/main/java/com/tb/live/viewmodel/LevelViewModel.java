package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.G_2;
import kotlinx.coroutines.flow.U_2;
import kotlinx.coroutines.flow.h;

public final class LevelViewModel extends ViewModel {

    public final U_2 _state = h.c(new UIState(false, null));

    public final G_2 stateFlow = new G_2(this._state);

    public final void fetchWeekData() {
        // The error block gets no reference to this view model, unlike the work block.
        CommonExtKt.safeLaunchInViewModelWithError(this, new LevelViewModel$fetchWeekData$1(this, null), new LevelViewModel$fetchWeekData$2(null));
    }
}
