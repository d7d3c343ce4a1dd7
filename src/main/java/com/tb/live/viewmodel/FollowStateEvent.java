/*
 * Immutable state event pairing a list position with a follow flag. Two events are equal only when
 * both fields match, and toString labels the event FollowState.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class FollowStateEvent extends StateEvent {
    public final int position;
    public final boolean state;

    public FollowStateEvent(int position, boolean state) {
        this.position = position;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowStateEvent)) {
            return false;
        }
        FollowStateEvent followStateEvent = (FollowStateEvent) obj;
        return this.position == followStateEvent.position && this.state == followStateEvent.state;
    }

    public final int hashCode() {
        // The hash is 31 times the position plus the flag's hash. Position 2 with true gives 62 +
        // 1231 = 1293, and with false gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.state) + (Integer.hashCode(this.position) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowState(position=");
        sb.append(this.position);
        sb.append(", state=");
        return StringUtils.appendBoolean(sb, this.state, ")");
    }
}
