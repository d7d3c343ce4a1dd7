/*
 * Daily profile loader: loadData does nothing once loaded is true, and otherwise starts
 * launchCatching blocks that receive this ViewModel. Nothing in this class sets loaded, so
 * repeated calls keep starting loads until other code does. Results reach the UI through events
 * via getUiEvent.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.H_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class ProfileDailyViewModel extends ViewModel {

    public boolean loaded;
    public final K_2 events = h.b(0, 7, null);
    public final E_2 eventFlow = new E_2(events);

    public ProfileDailyViewModel() {
        h.c(new CountryFlowCollector());
    }

    public final void loadData() {
        if (this.loaded) {
            return;
        }
        ViewExtKt.launchCatching(this, new ProfileDailyViewModel$loadData$1(this, null), new ProfileDailyViewModel$loadData$2(this, null));
    }

    @NotNull
    public final H_2 getUiEvent() {
        return eventFlow;
    }
}
