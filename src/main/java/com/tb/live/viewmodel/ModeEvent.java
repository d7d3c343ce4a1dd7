/*
 * Mode action that carries whether the mode is open. Equality depends on that flag, so two events
 * with the same value compare and hash alike.
 */
package com.tb.live.viewmodel;

public final class ModeEvent implements ModeAction {
    public final boolean open;

    public ModeEvent(boolean open) {
        this.open = open;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ModeEvent) && this.open == ((ModeEvent) obj).open;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.open);
    }

    @Override
    public String toString() {
        return "ModeEvent(open=" + this.open + ")";
    }
}
