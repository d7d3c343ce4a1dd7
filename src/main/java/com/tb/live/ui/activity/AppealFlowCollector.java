/*
 * Collects one of two flows for AppealActivity, chosen by kind at construction. Kind 0 closes the
 * activity when a SingletonHolder arrives, and any other kind copies a LoadingUiState's isLoading
 * flag into the loading indicator.
 */
package com.tb.live.ui.activity;

import com.tb.live.viewmodel.LoadingUiState;
import com.tb.live.viewmodel.SingletonHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppealFlowCollector implements FlowCollector {

    public final int kind;
    public final AppealActivity activity;

    public AppealFlowCollector(AppealActivity appealActivity, int i) {
        this.kind = i;
        this.activity = appealActivity;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A null emission fails the instanceof test, so the activity stays open.
                if (((SingletonHolder) obj) instanceof SingletonHolder) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 expects LoadingUiState values, and any other type throws
                // ClassCastException.
                this.activity.setLoadingVisible(((LoadingUiState) obj).isLoading);
                return Unit.INSTANCE;
        }
    }
}
