/*
 * Stand-in for io.rong.imlib.model.ReceivedProfile (RongCloud IM SDK): how a received message
 * arrived (offline sync or live).
 */
package io.rong.imlib.model;

public class ReceivedProfile {
    private final boolean offline;
    private final int left;

    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    /** True when the message was held for this user while they were not connected. */
    public boolean isOffline() {
        return offline;
    }

    /** How many messages of the current batch are still to come. */
    public int getLeft() {
        return left;
    }
}
