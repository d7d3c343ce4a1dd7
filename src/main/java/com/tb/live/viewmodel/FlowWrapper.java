/*
 * Flow whose collect behaviour is chosen by kind. Kind 0 wraps the collector in a
 * LevelFlowCollector and collects another FlowWrapper into it, and kind 1 emits source once as a
 * single value. Any other kind collects an upstream Flow through a y_2 wrapper. Every branch
 * passes the suspension marker back unchanged when collection suspends, and returns UnitValue
 * otherwise.
 */
package com.tb.live.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {

    // Wrapped value or upstream flow, depending on kind
    public final Object source;
    /**
     * Fixed at construction, and source must match it: a FlowWrapper for 0, any value for 1, a
     * Flow otherwise. A mismatch makes collect throw ClassCastException.
     */
    public final int kind;

    public FlowWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                LevelFlowCollector filterCollector = new LevelFlowCollector(collector);
                Object result = ((FlowWrapper) this.source).collect(filterCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 1: {
                // Emit the wrapped value directly
                Object result = collector.emit(this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default: {
                // The upstream values pass through unchanged.
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
