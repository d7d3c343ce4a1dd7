/*
 * Sends its argument, chosen by id, to one of four static helpers that hold no captured state. The
 * argument is cast to the type each helper takes: a Throwable, an Integer, a
 * NotificationCompat.Builder or a regex MatchResult.
 */
package com.tb.live.utils;

import androidx.core.app.NotificationCompat;

import functions.UnaryFunction;

public final class UtilsDispatchCallback implements UnaryFunction {
    public final int id;

    public UtilsDispatchCallback(int i) {
        this.id = i;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return CommonMangerKt.ignoreFailure((Throwable) obj);
            case 1:
                return OSMemoryUtil.resetAvailableShow((Integer) obj);
            case 2:
                return OSMemoryUtil.configureLowMemoryNotification((NotificationCompat.Builder) obj);
            // Ids outside 0 to 2 reach TextParser, so the argument must be a MatchResult there.
            default:
                return TextParser.replaceMatchWithStars((kotlin.text.MatchResult) obj);
        }
    }
}
