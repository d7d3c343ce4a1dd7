/*
 * UI event carrying an int limitTime. Equality compares only limitTime, the hash is that value
 * itself, and toString prints NoFaceProgress(limitTime=...).
 */
package com.tb.live.viewmodel;

public final class NoFaceProgressEvent extends UiEvent {

    public final int limitTime;

    public NoFaceProgressEvent(int limitTime) {
        this.limitTime = limitTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoFaceProgressEvent)) return false;
        NoFaceProgressEvent that = (NoFaceProgressEvent) obj;
        return this.limitTime == that.limitTime;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(limitTime);
    }

    @Override
    public String toString() {
        return "NoFaceProgress(limitTime=" + limitTime + ")";
    }
}
