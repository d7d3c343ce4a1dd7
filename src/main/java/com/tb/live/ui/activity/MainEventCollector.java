/*
 * Collects three MainActivity flows, picked by kind. Kind 0 turns a numeric value into a tab
 * switch, 1 forwards PriceEvent2 events to handleUiEvent, and any other kind shows or hides the
 * loading indicator from UiLoadingState.
 */
package com.tb.live.ui.activity;

import com.tb.live.viewmodel.UiLoadingState;
import com.tb.live.viewmodel.PriceEvent2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainEventCollector implements FlowCollector {
    public final int kind;
    public final MainActivity activity;

    public MainEventCollector(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Any Number is accepted and narrowed to int before comparing.
                int intValue = ((Number) obj).intValue();
                // Value 0 selects tab 0 and value 2 selects tab 1. Other values, such as 1 or 3,
                // leave the current tab unchanged.
                if (intValue != 0) {
                    if (intValue == 2) {
                        int i = MainActivity.DEFAULT_TAB;
                        mainActivity.setCurrentTab(1);
                    }
                } else {
                    int i2 = MainActivity.DEFAULT_TAB;
                    mainActivity.setCurrentTab(0);
                }
                return unit;
            case 1:
                mainActivity.handleUiEvent((PriceEvent2) obj);
                return unit;
            default:
                // Any kind other than 0 or 1 expects UiLoadingState emissions.
                mainActivity.setLoadingVisible(((UiLoadingState) obj).isLoading);
                return unit;
        }
    }
}
