/*
 * Adapts an ActionDispatcher to java.util.function.Predicate by invoking it and unboxing the
 * Boolean it returns.
 */
package com.tb.live.ui.activity;

import java.util.function.Predicate;

import app.api.ActionDispatcher;

public final class FunctionPredicate implements Predicate {
    public final ActionDispatcher function;

    public FunctionPredicate(ActionDispatcher function) {
        this.function = function;
    }

    @Override
    public boolean test(Object obj) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException when unboxed.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
