/*
 * A WorkDataEvent carrying a count. It is equal to another event when the counts match and uses
 * the count itself as its hash.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class GreetEvent implements WorkDataEvent {
    public final int count;

    public GreetEvent(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        // A differing count breaks out of label18. Once the type check passes, equal counts are
        // the only path to true.
        label18: {
            if (this == other) {
                return true;
            } else if (other instanceof GreetEvent) {
                GreetEvent event = (GreetEvent) other;
                if (this.count != event.count) {
                    break label18;
                }

                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @NotNull
    @Override
    public final String toString() {
        return "GreetEvent(count=" + this.count + ')';
    }
}
