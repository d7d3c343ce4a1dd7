/*
 * Adapts one of three function types to java.util.function.Predicate. The type code set at
 * construction tells test how to cast the stored delegate, and the delegate's Object result must
 * be a Boolean, which is then unboxed.
 */
package com.tb.live.viewmodel;

import com.tb.live.ui.activity.IntentExtrasInitializer;

import functions.UnaryFunction;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int type;
    /**
     * Declared as Object so the same field can hold whichever function type matches type.
     */
    public final Object delegate;

    public FilterPredicate(int type, UnaryFunction unaryFunction) {
        this.type = type;
        this.delegate = unaryFunction;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // type tells which function the delegate is
        switch (this.type) {
            case 0:
                // A delegate of another type fails here with ClassCastException, and so does a
                // non-Boolean result; a null result fails on unboxing.
                return ((Boolean) ((IntentExtrasInitializer) this.delegate).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ActionFunction) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((Function1) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
