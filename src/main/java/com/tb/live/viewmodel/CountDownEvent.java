/*
 * UI event carrying an int countdown time. Events with the same time are equal, the hash is the
 * time itself, and toString labels it CountDown5Seconds.
 */
package com.tb.live.viewmodel;

public final class CountDownEvent extends UiEvent {

    public final int time;

    public CountDownEvent(int time) {
        this.time = time;
    }

    // equals() method
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountDownEvent)) return false;
        CountDownEvent that = (CountDownEvent) o;
        return this.time == that.time;
    }

    // hashCode() method
    @Override
    public int hashCode() {
        return Integer.hashCode(time);
    }

    // toString() method
    @Override
    public String toString() {
        return "CountDown5Seconds(time=" + time + ")";
    }
}
