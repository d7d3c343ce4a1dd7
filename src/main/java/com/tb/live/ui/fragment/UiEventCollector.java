/*
 * Collects flow values into ModifyPhotoVideoFragment. Type 0 passes each value as a UiAction to
 * handleUiEvent. Any other type reads the isLoading flag of a UiLoading to show or hide progress.
 */
package com.tb.live.ui.fragment;

import com.tb.live.viewmodel.UiAction;
import com.tb.live.viewmodel.UiLoading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiEventCollector implements FlowCollector {
    public final int type;
    public final ModifyPhotoVideoFragment fragment;

    public UiEventCollector(ModifyPhotoVideoFragment modifyPhotoVideoFragment, int type) {
        this.type = type;
        this.fragment = modifyPhotoVideoFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each collector instance expects only one kind of value, and a value of the other kind
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                this.fragment.handleUiEvent((UiAction) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.setProgressShowing(((UiLoading) obj).isLoading);
                return Unit.INSTANCE;
        }
    }
}
