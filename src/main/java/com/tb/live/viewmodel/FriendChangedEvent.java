/*
 * A UiEvent that carries whether a user is a friend. It compares and hashes by isFriend alone, so
 * two events with the same flag are equal.
 */
package com.tb.live.viewmodel;

public final class FriendChangedEvent extends UiEvent {
    public final boolean isFriend;

    public FriendChangedEvent(boolean isFriend) {
        this.isFriend = isFriend;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FriendChangedEvent)) {
            return false;
        } else {
            FriendChangedEvent event = (FriendChangedEvent) other;
            return this.isFriend == event.isFriend;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFriend);
    }

    @Override
    public final String toString() {
        // toString labels the event FriendEvent rather than FriendChangedEvent.
        return "FriendEvent(isFriend=" + this.isFriend + ")";
    }
}
