/*
 * Follow result holding a list position and a boolean state, equal only when both match. It
 * extends FollowBaseState, so it can be passed wherever that base type is expected.
 */
package com.tb.live.viewmodel;

/**
 * Follow operation state.
 */
public final class FollowState extends FollowBaseState {
    public final int position;
    public final boolean state;

    public FollowState(int position, boolean state) {
        this.position = position;
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowState)) {
            return false;
        }
        FollowState followState = (FollowState) obj;
        if (this.position != followState.position) {
            return false;
        }
        return this.state == followState.state;
    }

    public int hashCode() {
        // The hash is hash(state) + 31 * position; position 3 with state true gives 1231 + 93 =
        // 1324, and equal objects always share it.
        return Boolean.hashCode(this.state) + Integer.hashCode(this.position) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FollowState(position=");
        sb.append(this.position);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
