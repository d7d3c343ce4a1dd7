/*
 * mutableState starts as TrafficLevelState(false, null) and is exposed through state.
 * fetchTrafficLevelData passes a main block and a second block, both holding this ViewModel, to
 * ViewExtKt.launchCatching.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

public final class TrafficLevelViewModel extends ViewModel {

    public final T_2 mutableState =
            h.c(new TrafficLevelState(false, null));

    public final F state = new F(mutableState);
    public final void fetchTrafficLevelData() {
        ViewExtKt.launchCatching(this, new TrafficLevelViewModel$fetchTrafficLevelData$1(this, null),
                new TrafficLevelViewModel$fetchTrafficLevelData$2(this, null));
    }
}
