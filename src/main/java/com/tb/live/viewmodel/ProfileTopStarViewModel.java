package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.I;
import kotlinx.coroutines.flow.L_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

public final class ProfileTopStarViewModel extends ViewModel {

    public boolean loaded;

    public final L_2 eventChannel;

    public final F uiEvent;

    public ProfileTopStarViewModel() {
        L_2 channel = h.b(0, 7, null);
        this.eventChannel = channel;
        // uiEvent is built from eventChannel, and getUiEvent returns uiEvent rather than the
        // channel.
        this.uiEvent = new F(channel);
        h.c(new LoadingState());
    }

    @NotNull
    public final I getUiEvent() {
        return this.uiEvent;
    }

    /**
     * Once loaded is true, later calls return without launching; this class never assigns loaded
     * itself.
     */
    public final void loadData() {
        if (this.loaded) {
            return;
        }
        CommonExtKt.safeLaunchInViewModelWithError(this, new ProfileTopStarViewModel$loadData$1(this, null), new ProfileTopStarViewModel$loadData$2(this, null));
    }
}
