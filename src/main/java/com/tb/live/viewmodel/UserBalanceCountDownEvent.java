/*
 * A UiEvent holding leftSecond as a long, compared by value and hashed with Long.hashCode.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserBalanceCountDownEvent extends UiEvent {
    public final long leftSecond;

    public UserBalanceCountDownEvent(long leftSecond) {
        this.leftSecond = leftSecond;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UserBalanceCountDownEvent)) return false;
        UserBalanceCountDownEvent event = (UserBalanceCountDownEvent) other;
        return this.leftSecond == event.leftSecond;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so values from 0 to
        // Integer.MAX_VALUE hash to themselves. For example, 90 hashes to 90.
        return Long.hashCode(leftSecond);
    }

    @NotNull
    @Override
    public final String toString() {
        return "UserBalanceCountDown(leftSecond=" + leftSecond + ')';
    }
}
