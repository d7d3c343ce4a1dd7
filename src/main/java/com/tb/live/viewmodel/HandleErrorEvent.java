/*
 * UI event carrying an int handle. Events with the same handle are equal, Integer.hashCode makes
 * the hash the handle itself, and toString prints HandleError(handle=...).
 */
package com.tb.live.viewmodel;

public final class HandleErrorEvent extends UiEvent {

    /**
     * No range is enforced; any int, including zero or a negative value, is stored as given.
     */
    public final int handle;

    public HandleErrorEvent(int handle) {
        this.handle = handle;
    }

    // Override equals() method
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleErrorEvent)) {
            return false;
        }
        
        HandleErrorEvent other = (HandleErrorEvent) obj;
        return this.handle == other.handle;
    }

    // Override hashCode() method
    @Override
    public int hashCode() {
        return Integer.hashCode(handle);
    }

    // Override toString() method
    @Override
    public String toString() {
        return "HandleError(handle=" + handle + ")";
    }
}
