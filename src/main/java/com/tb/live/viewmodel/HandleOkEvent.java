/*
 * UI event with an int handle. Events compare equal when handles match, the hash is the handle
 * value itself, and toString prints HandleOK(handle=...).
 */
package com.tb.live.viewmodel;

public final class HandleOkEvent extends UiEvent {
    public final int handle;

    public HandleOkEvent(int handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleOkEvent)) {
            return false;
        }
        HandleOkEvent other = (HandleOkEvent) obj;
        return this.handle == other.handle;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(handle);
    }

    @Override
    public String toString() {
        return "HandleOK(handle=" + handle + ")";
    }
}
