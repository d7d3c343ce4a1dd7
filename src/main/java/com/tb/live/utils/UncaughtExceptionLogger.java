/*
 * Passes each uncaught exception and its thread to the uncaughtException method of
 * Logger.Companion.
 */
package com.tb.live.utils;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        ((Logger.Companion) null).uncaughtException(thread, th);
    }
}
