/*
 * Immutable holder of a call duration with value equality, so a state flow treats two states with
 * the same duration as unchanged.
 */
package com.tb.live.viewmodel;

public final class CallDurationState {
    public final long duration;

    public CallDurationState(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CallDurationState) && this.duration == ((CallDurationState) obj).duration;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit value into an int by XOR of its two halves; for example, 5 hashes to 5.
        return Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        return "UITimeState(duration=" + this.duration + ")";
    }
}
